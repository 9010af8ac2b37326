/*
 * Carries one module record: its id plus the code, name, order number and base mark that
 * ModuleEntity maps to bm_module.
 */
package com.we.base.module.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * module的实体类
 */
@Data
public class ModuleDto implements Serializable {

    private long id;

    /**
     * 模块代码
     */
    private int code;

    /**
     * 模块名称
     */
    private String name;

    /**
     * 排序号
     */
    private int orderNo;

    /**
     * 基础数据标记
     */
    private int baseMark;

}
