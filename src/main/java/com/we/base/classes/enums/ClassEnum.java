/*
 * Each constant pairs an int key with a column name: PRODUCT_TYPE gives key() "1", intKey() 1 and
 * value() product_type.
 */
package com.we.base.classes.enums;

import com.we.core.common.enums.IEnum;

/**
 * 班级查询字段(列名)
 */
public enum ClassEnum implements IEnum {
    PRODUCT_TYPE(1, "product_type");

    private int key;

    private String value;

    ClassEnum(int key, String value) {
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
