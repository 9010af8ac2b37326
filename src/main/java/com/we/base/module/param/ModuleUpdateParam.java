package com.we.base.module.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;

/**
 * 修改模块参数
 * @Title:ModuleUpdateParam
 */
@Data
public class ModuleUpdateParam extends BaseParam {
    /**
     * All fields here are primitives, so an omitted number cannot be told apart from an explicit
     * 0.
     */
    private long id;//模块ID

    private int code;//模块代码

    private String name;//模块名称

    private int orderNo;//排序号

    private int baseMark;//基础数据标记
}
