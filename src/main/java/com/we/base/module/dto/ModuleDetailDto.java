/*
 * Carries one module detail record: its id plus the module code, name and integer type, status and
 * recommend flags that ModuleDetailEntity maps to the bm_module_detail columns.
 */
package com.we.base.module.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * module_detail的实体类
 */
@Data
public class ModuleDetailDto implements Serializable {

    private long id;

    /**
     * 模块代码
     */
    private int moduleCode;

    /**
     * 模块名称
     */
    private String name;

    /**
     * 来源类型
     */
    private int sourceType;

    /**
     * 应用类型
     */
    private int appType;

    /**
     * 地区范围状态
     */
    private int areaScopeStatus;

    /**
     * 使用状态
     */
    private int useStatus;

    /**
     * 应用类型ID
     */
    private int moduleTypeId;

    /**
     * 是否推荐给用户
     */
    private int recommend;

}
