/*
 * Payload for deleting a one-way relation, with fields held by the Relation parent.
 */
package com.we.base.relation.param.unilateral;

import com.we.base.relation.param.base.Relation;

import lombok.NoArgsConstructor;

/**
 * 单边关系删除传递数据: 主体ID、主体类型、客体ID、客体类型、产品类型
 */
@NoArgsConstructor
public class RelationDelete extends Relation {

    /**
     * Takes weight as well as the five fields the class comment names, and hands all six to
     * Relation.
     */
    public RelationDelete(long masterId, int masterType, long slaveId, int slaveType, int weight, int productType) {
        super(masterId, masterType, slaveId, slaveType, weight, productType);
    }
}
