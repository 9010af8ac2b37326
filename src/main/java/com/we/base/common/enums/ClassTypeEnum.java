/*
 * Holds one class type, ELECTIVE_CLASS with code 2; key() yields "2", intKey() 2 and value() the
 * label, and no constant uses code 1.
 */
package com.we.base.common.enums;

import com.we.core.common.enums.IEnum;

/**
 * 班级类型
 */
public enum ClassTypeEnum implements IEnum {
    ELECTIVE_CLASS(2, "选修班");

    private int key;

    private String value;

    ClassTypeEnum(int key, String value) {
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
