/*
 * Carries the changes to an existing dictionary entry, together with the inherited BaseParam
 * fields.
 */
package com.we.base.operate.param;

import com.we.base.common.param.BaseParam;

import javax.validation.constraints.DecimalMin;

import lombok.Data;

@Data
public class DictionaryUpdateParam extends BaseParam {

    @DecimalMin("1")
    private long id;

    /**
     * This maps to the stored value column of the dictionary row.
     */
    private int value;

    private String name;

    /**
     * 父级id
     */
    private long parentId;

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
}
