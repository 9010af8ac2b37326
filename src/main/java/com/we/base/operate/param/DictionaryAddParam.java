/*
 * Input for adding a dictionary entry: a numeric value and name placed in a tree through parent
 * id, parent name and level.
 */
package com.we.base.operate.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;

/**
 * The generated equals and hashCode skip the fields inherited from BaseParam.
 */
@Data
public class DictionaryAddParam extends BaseParam {

    private int value;

    private String name;

    /**
     * 父级id
     */
    private long parentId;

    /**
     * 父级名称
     */
    private String parentName;

    /**
     * 层级(一级:1,二级:2,三级:3...)
     */
    private int level;

    /**
     * 简介
     */
    private String intro;

    /**
     * 产品类型
     */
    private int productType;

    /**
     * 排序
     */
    private int orderNumber;

    private long createrId;
}
