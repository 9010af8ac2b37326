/*
 * Names the module details to remove for one user; userId must be at least 1 when validated, but
 * clientType has no such rule and may stay 0.
 */
package com.we.base.module.param;

import com.we.base.common.param.BaseParam;

import java.util.List;

import javax.validation.constraints.DecimalMin;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
public class ModuleQuickDeleteParam extends BaseParam {

    /**
     * 标识模块某端某用户
     */
    @DecimalMin(value = "1", message = "userId不能为空")
    private long userId;

    /**
     * 客户端类型（系统类型）
     */
    private int clientType;

    /**
     * 要删除的模块明细id
     */
    private List<Long> moduleDetailIds;

    /**
     * Leaves moduleDetailIds null until its setter is called.
     */
    public ModuleQuickDeleteParam(long userId, int clientType) {
        this.userId = userId;
        this.clientType = clientType;
    }
}
