/*
 * Role kinds STUDENT 1, TEACHER 2 and PARENT 3; key() returns the code as a string, intKey() as an
 * int and value() the label.
 */
package com.we.base.common.enums;

import com.we.core.common.enums.IEnum;

/**
 * 角色类型
 */
public enum RoleTypeEnum implements IEnum {
    STUDENT(1, "学生"),
    TEACHER(2, "老师"),
    PARENT(3, "家长");

    private int key;

    private String value;

    RoleTypeEnum(int key, String value) {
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
