/*
 * Input for changing an access record located by id; it carries no appId or creator fields, so
 * those are not changed through it.
 */
package com.we.base.access.param;

import java.io.Serializable;

import javax.validation.constraints.DecimalMin;

import lombok.Data;

/**
 * 修改权限
 */
@Data
public class AccessUpdateParam implements Serializable {

    /**
     * The id must be at least 1, so a param left at the default 0 fails validation.
     */
    @DecimalMin("1")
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
}
