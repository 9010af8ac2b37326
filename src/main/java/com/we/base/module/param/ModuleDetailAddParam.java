/*
 * Carries the fields needed to create a module detail. It inherits the shared BaseParam fields,
 * and validation applies only to moduleCode and name.
 */
package com.we.base.module.param;

import com.we.base.common.param.BaseParam;

import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 新增模块明细参数
 * @Title:ModuleDetailAddParam
 */
@Data
public class ModuleDetailAddParam extends BaseParam {
    @DecimalMin(value = "1", message = "模块代码不能为空")
    private int moduleCode;//模块代码

    @NotNull
    private String name;//模块名称

    private int sourceType;//来源类型

    private int appType;//应用类型

    private int areaScopeStatus;//地区范围状态

    private int useStatus;//使用状态

    private int moduleTypeId;//应用类型ID

    private int recommend;//是否推荐给用户
}
