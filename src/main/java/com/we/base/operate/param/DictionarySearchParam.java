/*
 * Search criteria for dictionary entries. productType and parentId are primitives, so an omitted
 * value arrives as 0.
 */
package com.we.base.operate.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;

/**
 * 数据字典查询条件(空值不作条件)
 */
@Data
public class DictionarySearchParam extends BaseParam {

    /**
     * 产品类型
     */
    private int productType;

    private String name;

    /**
     * 父级id
     */
    private long parentId;
}
