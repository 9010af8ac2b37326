/*
 * Holds one child relation kind, STU_GUARDIAN with code 1; key() gives "1", intKey() gives 1 and
 * value() the label, and there is no lookup by code.
 */
package com.we.base.common.enums;

import com.we.core.common.enums.IEnum;

/**
 * 子业务类型
 */
public enum ChildProductTypeEnum implements IEnum {
    STU_GUARDIAN(1, "学生-监护人");

    private int key;

    private String value;

    ChildProductTypeEnum(int key, String value) {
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
