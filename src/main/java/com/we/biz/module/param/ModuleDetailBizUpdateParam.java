/*
 * Extends the base module-detail update parameters with an optional client type list.
 */
package com.we.biz.module.param;

import com.we.base.module.param.ModuleDetailUpdateParam;

import java.util.List;

import lombok.Data;

@Data
public class ModuleDetailBizUpdateParam extends ModuleDetailUpdateParam {
    private List<Integer> clientTypes;
}
