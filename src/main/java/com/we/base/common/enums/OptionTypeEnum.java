/*
 * Holds a single option, ALL with code 0 and the label meaning all; key() returns "0" and intKey()
 * 0.
 */
package com.we.base.common.enums;

import com.we.core.common.enums.IEnum;

/**
 * 选项类型
 */
public enum OptionTypeEnum implements IEnum {
    ALL(0, "全部");

    private int key;

    private String value;

    OptionTypeEnum(int key, String value) {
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
