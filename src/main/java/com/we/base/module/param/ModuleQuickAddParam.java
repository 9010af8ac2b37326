/*
 * Carries a request to add a module detail for one user and client type; when validated,
 * moduleDetailId, userId and clientType must each be at least 1, so a no-arg instance fails until
 * these are set.
 */
package com.we.base.module.param;

import com.we.base.common.param.BaseParam;

import javax.validation.constraints.DecimalMin;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
public class ModuleQuickAddParam extends BaseParam {
    /**
     * 模块明细id
     */
    @DecimalMin(value = "1", message = "moduleDetailId不能为空")
    private long moduleDetailId;

    /**
     * 标识模块某端某用户
     */
    @DecimalMin(value = "1", message = "userId不能为空")
    private long userId;

    /**
     * 排序号
     */
    private int orderNo;

    /**
     * 客户端类型（系统类型）
     */
    @DecimalMin(value = "1", message = "clientType不能为空")
    private int clientType;

    /**
     * 创建人id
     */
    private long createrId;

    /**
     * 所属应用id
     */
    private long appId;

    /**
     * Sets only these four fields; createrId and appId stay 0 until their setters are called.
     */
    public ModuleQuickAddParam(long moduleDetailId, long userId, int orderNo, int clientType) {
        this.moduleDetailId = moduleDetailId;
        this.userId = userId;
        this.orderNo = orderNo;
        this.clientType = clientType;
    }
}
