/*
 * Carries one access record between layers as a serializable Lombok data bean with generated
 * getters, setters, equals, hashCode and toString.
 */
package com.we.base.access.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 权限
 */
@Data
public class AccessDto implements Serializable {

    private long id;

    /**
     * 权限名称
     */
    private String name;

    /**
     * 权限类型
     */
    private int type;

    private String extend1;

    private String extend2;

    /**
     * 应用id
     */
    private long appId;
}
