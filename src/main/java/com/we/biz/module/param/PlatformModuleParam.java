/*
 * Validated request linking one platform to one module detail.
 */
package com.we.biz.module.param;

import com.we.base.common.param.BaseParam;

import javax.validation.constraints.DecimalMin;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
public class PlatformModuleParam extends BaseParam{

    /**
     * An omitted id stays at the primitive default 0, which the minimum of 1 rejects.
     */
    @DecimalMin(value = "1", message = "platformId不能为空")
    private long platformId;
    @DecimalMin(value = "1", message = "moduleDetailId不能为空")
    private long moduleDetailId;

}
