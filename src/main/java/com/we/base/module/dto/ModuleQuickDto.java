/*
 * Serializable bean for one module_quick record that holds user, module detail and app ids; Lombok
 * @Data supplies its accessors, equals and hashCode.
 */
package com.we.base.module.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * module_quick的实体类
 */
@Data
public class ModuleQuickDto implements Serializable {

    private long id;

    private long moduleDetailId;

    /**
     * 用户id
     */
    private long userId;

    /**
     * 模块序号
     */
    private int orderNo;

    private int clientType;

    private long appId;

    private long createrId;

    private Date createTime;

    private Date updateTime;

    /**
     * Primitive boolean, so it reads false when never set.
     */
    private boolean deleteMark;

}
