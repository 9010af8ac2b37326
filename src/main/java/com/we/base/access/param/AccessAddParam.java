/*
 * Input for creating an access record; Bean Validation rejects a null, empty or whitespace-only
 * name, and unset numeric fields stay at zero.
 */
package com.we.base.access.param;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 新增权限
 */
@Data
public class AccessAddParam implements Serializable {

    /**
     * 权限名称
     */
    @NotBlank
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

    /**
     * 创建人id
     */
    private long createrId;
}
