/*
 * Queries a user's modules on one client type; userId and clientType must be at least 1 when
 * validated, and recommend is an Integer that may stay null, unlike the primitive fields that read
 * 0.
 */
package com.we.base.module.param;

import com.we.base.common.param.BaseParam;

import javax.validation.constraints.DecimalMin;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes userId, clientType, appType, platformId and recommend in
 * declaration order.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
public class UserModuleListParam extends BaseParam {
    /**
     * 标识模块某端某用户
     */
    @DecimalMin(value = "1", message = "userId不能为空")
    private long userId;

    /**
     * 客户端类型（系统类型）
     */
    @DecimalMin(value = "1", message = "clientType不能为空")
    private int clientType;

    /**
     * 应用类型
     */
    private int appType;

    /**
     * 平台ID
     */
    private long platformId;

    /**
     * 是否推荐给用户
     */
    private Integer recommend;

}
