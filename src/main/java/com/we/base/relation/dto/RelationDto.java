/*
 * Serializable data holder for a master–slave relation record; Lombok @Data generates its
 * accessors, equals, hashCode and toString.
 */
package com.we.base.relation.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class RelationDto implements Serializable {

    private long id;
    private long masterId;
    private int masterType;
    private long slaveId;
    private int slaveType;
    private int weight;
    private int productType;
    /**
     * Held as a String here, unlike the Date updateTime below and the Date createTime in Relation.
     */
    private String createTime;
    private long createrId;
    private int orderNumber;
    private String extend1;
    private String extend2;
    private long extend3;
    private long extend4;
    private String extendJson;
    private Long appId;
    private Date updateTime;
    private Boolean deleteMark;

}
