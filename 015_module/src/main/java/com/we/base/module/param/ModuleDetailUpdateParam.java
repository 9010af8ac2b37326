package com.we.base.module.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;

/**
 * 修改模块明细参数
 * @Title:ModuleDetailUpdateParam
 */
@Data
public class ModuleDetailUpdateParam extends BaseParam {
    private long id;//模块明细ID

    private int moduleCode;//模块代码

    private String name;//模块名称

    private int sourceType;//来源类型

    private int appType;//应用类型

    private int areaScopeStatus;//地区范围状态

    private int useStatus;//使用状态

    private int moduleTypeId;//应用类型ID

    private int recommend;//是否推荐给用户
}
