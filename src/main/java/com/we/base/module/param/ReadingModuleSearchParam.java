package com.we.base.module.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 阅读模块查询
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ReadingModuleSearchParam extends BaseParam {

    /**
     * 阅读模块名称（模糊）
     */
    private String name;

    /**
     * 状态
     */
    private Integer status;

}
