/*
 * Holds lookup criteria for sensitive words: id, text, type and the two extension fields.
 */
package com.we.base.specialwords.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;

/**
 * The primitive id and type read as 0 when unset, never null.
 */
@Data
public class SensitivitySearchParam extends BaseParam {
    /**
     * 敏感字Id
     */
    private long id;

    /**
     * 敏感字
     */
    private String word;

    /**
     * 敏感字类型
     */
    private int type;

    /**
     * 扩展字段1
     */
    private String extend1;

    /**
     * 扩展字段2
     */
    private String extend2;
}
