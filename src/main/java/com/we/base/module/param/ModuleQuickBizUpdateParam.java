/*
 * Bundles a batch of ModuleQuickUpdateParam entries with the userId and clientType they apply to;
 * both must be at least 1 when validated, while updateParams has no constraint and may be null.
 */
package com.we.base.module.param;

import com.we.base.common.param.BaseParam;

import java.util.List;

import javax.validation.constraints.DecimalMin;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class ModuleQuickBizUpdateParam extends BaseParam {

    /**
     * 更新对象
     */
    private List<ModuleQuickUpdateParam> updateParams;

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


}
