/*
 * Serializable value object holding one operation record, with its availability flag, owning
 * function, application and spare extension fields.
 */
package com.we.base.operate.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString over every field, so all of them count
 * toward equality.
 */
@Data
public class OperateDto implements Serializable {

    private long id;

    private String name;

    private String code;

    /**
     * 是否可用(1可用，0不可用)
     */
    private int usable;

    /**
     * 功能id
     */
    private long functionId;

    /**
     * 备用字段1
     */
    private String extend1;

    /**
     * 备用字段2
     */
    private String extend2;

    /**
     * 备用字段3
     */
    private long extend3;

    /**
     * 备用字段4
     */
    private long extend4;

    /**
     * 备用字段Json
     */
    private String extendJson;

    /**
     * 应用id
     */
    private long appId;
}
