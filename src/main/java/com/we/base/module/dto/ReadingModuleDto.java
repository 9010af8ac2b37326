/*
 * Carries one reading module record: its id plus the code, name, order number, base mark and
 * status that ReadingModuleEntity maps to bm_reading_module.
 */
package com.we.base.module.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * reading_module的实体类
 */
@Data
public class ReadingModuleDto implements Serializable {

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
