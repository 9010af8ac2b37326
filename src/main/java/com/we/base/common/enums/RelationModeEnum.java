/*
 * Two query directions, POSITIVE 1 and REVERSE 2; ObjectIdParam describes its mode field with the
 * same 1 and 2 values.
 */
package com.we.base.common.enums;

import com.we.core.common.enums.IEnum;

/**
 * 关系查询方向: 正向按主体查, 反向按客体查
 */
public enum RelationModeEnum implements IEnum {
    POSITIVE(1, "正向"),
    REVERSE(2, "反向");

    private int key;

    private String value;

    RelationModeEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    public String key() {
        return String.valueOf(key);
    }

    public String value() {
        return this.value;
    }

    public int intKey() {
        return this.key;
    }
}
