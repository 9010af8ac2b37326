/*
 * Wraps a list of module update parameters so that several modules can be changed in one request.
 */
package com.we.base.module.param;

import com.we.base.common.param.BaseParam;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 模块批量修改参数
 * @ClassName: ModuleBatchUpdateParam 
 */
@Data
public class ModuleBatchUpdateParam extends BaseParam {
    /**
     * Rejects only a null list; an empty list passes.
     */
    @NotNull
    private List<ModuleUpdateParam> moduleUpdateParamList;
}
