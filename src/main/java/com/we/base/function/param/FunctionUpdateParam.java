/*
 * Carries the changes to an existing function, including its place in the tree through parentId
 * and level. Unlike FunctionDto, it has no extend3, extend4, extendJson or appId field.
 */
package com.we.base.function.param;

import java.io.Serializable;

import javax.validation.constraints.DecimalMin;

import lombok.Data;

/**
 * 修改功能
 */
@Data
public class FunctionUpdateParam implements Serializable {

    @DecimalMin("1")
    private long id;

    private String name;

    private String code;

    /**
     * 可用
     */
    private int usable;

    /**
     * 父id
     */
    private long parentId;

    /**
     * 等级
     */
    private int level;

    /**
     * 图标
     */
    private String icon;

    private String extend1;

    private String extend2;
}
