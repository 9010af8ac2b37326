/*
 * Serializable bean for one module_operational_log record; Lombok @Data generates its accessors,
 * equals, hashCode and toString.
 */
package com.we.base.module.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * module_operational_log的实体类
 */
@Data
public class ModuleOperationalLogDto implements Serializable {

    private long id;

    private long moduleDetailId;

    private int clientType;

    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int number;

    private long appId;

    private boolean deleteMark;

    /**
     * 运营日志操作名称
     */
    private String name;

}
