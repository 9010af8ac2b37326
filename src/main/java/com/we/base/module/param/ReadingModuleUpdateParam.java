package com.we.base.module.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 模块修改
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ReadingModuleUpdateParam extends BaseParam {

    /**
     * 主键id
     */
    private long id;

    /**
     * 模块编号
     */
    private int code;

    /**
     * 阅读模块名称
     */
    private String name;

    /**
     * 排序号
     */
    private int orderNo;

    /**
     * 基础标识
     */
    private int baseMark;

    /**
     * 状态
     */
    private int status;

}
