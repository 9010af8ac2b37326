package com.we.base.module.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;

/**
 * 修改模块明细参数(为空的不修改)
 * @Title:ModuleDetailUpdateParam
 */
@Data
public class ModuleDetailUpdateParam extends BaseParam {
    /**
     * id is a primitive and stays required. The other fields are boxed so that null can mean
     * "leave unchanged".
     */
    private long id;//模块明细ID

    private Integer moduleCode;//模块代码

    private String name;//模块名称

    private Integer sourceType;//来源类型

    private Integer appType;//应用类型

    private Integer areaScopeStatus;//地区范围状态

    private Integer useStatus;//使用状态

    private Integer moduleTypeId;//应用类型ID

    private Integer recommend;//是否推荐给用户
}
