/*
 * Validated request linking one organization to one module detail with a selection status.
 */
package com.we.biz.module.param;

import com.we.base.common.param.BaseParam;

import javax.validation.constraints.DecimalMin;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class OrganizationModuleParam extends BaseParam {
    /**
     * Each id below is a primitive long defaulting to 0, so an omitted field fails the minimum of
     * 1 validation.
     */
    @DecimalMin(value = "1", message = "organizationId不能为空")
    private long organizationId;
    @DecimalMin(value = "1", message = "moduleDetailId不能为空")
    private long moduleDetailId;
    /**
     * Any status of 1 or more passes, while 0 or a negative value fails.
     */
    @DecimalMin(value = "1", message = "selectStatus不能为空")
    private long selectStatus;
}
