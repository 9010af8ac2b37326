/*
 * Holds one relation weight, FIRST with code 1; key() gives "1", intKey() 1 and value() the label.
 */
package com.we.base.common.enums;

import com.we.core.common.enums.IEnum;

/**
 * 关系权重
 */
public enum WeightEnum implements IEnum {
    FIRST(1, "第一");

    private int key;

    private String value;

    WeightEnum(int key, String value) {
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
