/*
 * Extends the base module-detail add parameters with a list of client type codes.
 */
package com.we.biz.module.param;

import com.we.base.module.param.ModuleDetailAddParam;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class ModuleDetailBizAddParam extends ModuleDetailAddParam {
    /**
     * Under bean validation a null list is rejected, but an empty list still passes.
     */
    @NotNull
    private List<Integer> clientTypes;
}
