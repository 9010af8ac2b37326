/*
 * Lists the group columns that can be queried. Each constant pairs a numeric key with a column
 * name; key() returns that number as a string, and intKey() returns it as an int.
 */
package com.we.base.group.enums;

import com.we.core.common.enums.IEnum;

/**
 * 用户组查询字段(列名)
 */
public enum GroupEnum implements IEnum {
    PRODUCT_TYPE(1, "product_type");

    private int key;

    private String value;

    GroupEnum(int key, String value) {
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
