/*
 * Lists the organization columns that can be queried. Each constant pairs a numeric key with a
 * column name; key() returns that number as a string, and intKey() returns it as an int.
 */
package com.we.base.organization.enums;

import com.we.core.common.enums.IEnum;

/**
 * 机构查询字段(列名)
 */
public enum OrganizationEnum implements IEnum {
    PRODUCT_TYPE(1, "product_type");

    private int key;

    private String value;

    OrganizationEnum(int key, String value) {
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
