/*
 * Serializable bean for one module_client record; Lombok @Data generates its accessors, equals,
 * hashCode and toString.
 */
package com.we.base.module.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * module_client的实体类
 */
@Data
public class ModuleClientDto implements Serializable {

    private long id;

    private long moduleDetailId;

    private long appId;

    private long createrId;

    /**
     * Stays null until set, while the primitive fields here default to zero or false.
     */
    private Date createTime;

    private Date updateTime;

    private boolean deleteMark;

    private int clientType;

}
