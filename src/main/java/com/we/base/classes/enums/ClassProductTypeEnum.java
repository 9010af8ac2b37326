/*
 * Class kinds with integer codes, ADMINISTRATIVE 1 and DIDACTICAL 2; key() returns the code as
 * text, intKey() as an int and value() the display label.
 */
package com.we.base.classes.enums;

import com.we.core.common.enums.IEnum;

/**
 * 班级类型
 */
public enum ClassProductTypeEnum implements IEnum {
    ADMINISTRATIVE(1, "行政班"),
    DIDACTICAL(2, "教学班");

    private int key;

    private String value;

    ClassProductTypeEnum(int key, String value) {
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
