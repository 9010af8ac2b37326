/*
 * Mutable, serializable record linking a master entity to a slave entity, each with a numeric id
 * and type, plus weight, ordering and extension fields; Lombok @Data supplies accessors, equals,
 * hashCode and toString. Its constructors fill shrinking subsets of these fields and leave the
 * rest at their declared defaults.
 */
package com.we.base.relation.param.base;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class Relation implements Serializable {
    /**
     * Boxed, so it stays null after every constructor here; none of them sets id, createTime,
     * updateTime or deleteMark.
     */
    private Long id;
    private long masterId;
    private int masterType;
    private long slaveId;
    private int slaveType;
    private int weight;
    private int productType;
    private int orderNumber;
    /**
     * Defaults to an empty string so constructors that omit it leave no null; constructors that
     * take it assign the argument as given, null included.
     */
    private String extend1 = "";
    private String extend2 = "";
    private long extend3;
    private long extend4;
    private String extendJson;
    private long createrId;
    /**
     * Primitive here but a boxed Long in RelationDto, so an unset value reads as 0 rather than
     * null.
     */
    private long appId;
    private Date createTime;
    private Date updateTime;
    private Boolean deleteMark;

    /**
     * Fullest form, covering every field except id, createTime, updateTime and deleteMark.
     */
    public Relation(long masterId, int masterType, long slaveId, int slaveType, int weight, int productType, int orderNumber, String extend1, String extend2, long extend3, long extend4, String extendJson, long createrId, long appId) {
        this.masterId = masterId;
        this.masterType = masterType;
        this.slaveId = slaveId;
        this.slaveType = slaveType;
        this.weight = weight;
        this.productType = productType;
        this.orderNumber = orderNumber;
        this.extend1 = extend1;
        this.extend2 = extend2;
        this.extend3 = extend3;
        this.extend4 = extend4;
        this.extendJson = extendJson;
        this.createrId = createrId;
        this.appId = appId;
    }

    /**
     * Core fields plus creator and app; the extension strings keep their empty defaults and
     * extend3 and extend4 stay 0.
     */
    public Relation(long masterId, int masterType, long slaveId, int slaveType, int weight, int productType, int orderNumber, long createrId, long appId) {
        this.masterId = masterId;
        this.masterType = masterType;
        this.slaveId = slaveId;
        this.slaveType = slaveType;
        this.weight = weight;
        this.productType = productType;
        this.orderNumber = orderNumber;
        this.createrId = createrId;
        this.appId = appId;
    }

    /**
     * Like the fullest form but without createrId and appId, which stay 0.
     */
    public Relation(long masterId, int masterType, long slaveId, int slaveType, int weight, int productType, int orderNumber, String extend1, String extend2, long extend3, long extend4, String extendJson) {
        this.masterId = masterId;
        this.masterType = masterType;
        this.slaveId = slaveId;
        this.slaveType = slaveType;
        this.weight = weight;
        this.productType = productType;
        this.orderNumber = orderNumber;
        this.extend1 = extend1;
        this.extend2 = extend2;
        this.extend3 = extend3;
        this.extend4 = extend4;
        this.extendJson = extendJson;
    }

    public Relation(long masterId, int masterType, long slaveId, int slaveType, int weight, int productType) {
        this.masterId = masterId;
        this.masterType = masterType;
        this.slaveId = slaveId;
        this.slaveType = slaveType;
        this.weight = weight;
        this.productType = productType;
    }

    /**
     * Sets only the master identity and productType; the slave fields, weight and orderNumber stay
     * 0.
     */
    public Relation(long masterId, int masterType, int productType) {
        this.masterId = masterId;
        this.masterType = masterType;
        this.productType = productType;
    }

    public Relation() {
    }
}
