/*
 * Payload for creating a one-way relation; each of its three constructors ends in a Relation
 * constructor, which stores the fields.
 */
package com.we.base.relation.param.unilateral;

import com.we.base.relation.param.base.Relation;

import lombok.NoArgsConstructor;

/**
 * 单边关系新增传递数据
 */
@NoArgsConstructor
public class RelationAdd extends Relation {

    /**
     * Delegates to the nine-argument constructor with createrId and appId both set to 0.
     */
    public RelationAdd(long masterId, int masterType, long slaveId, int slaveType, int weight, int productType, int orderNumber) {
        this(masterId, masterType, slaveId, slaveType, weight, productType, orderNumber, 0L, 0L);
    }

    /**
     * Passes the relation ends, weight, product type, order number, creator and app straight to
     * Relation.
     */
    public RelationAdd(long masterId, int masterType, long slaveId, int slaveType, int weight, int productType, int orderNumber, long createrId, long appId) {
        super(masterId, masterType, slaveId, slaveType, weight, productType, orderNumber, createrId, appId);
    }

    /**
     * Also passes the four extend fields and extendJson through to Relation, along with creator
     * and app ids.
     */
    public RelationAdd(long masterId, int masterType, long slaveId, int slaveType, int weight, int productType, int orderNumber, String extend1, String extend2, long extend3, long extend4, String extendJson, long createrId, long appId) {
        super(masterId, masterType, slaveId, slaveType, weight, productType, orderNumber, extend1, extend2, extend3, extend4, extendJson, createrId, appId);
    }
}
