/*
 * User role scope kinds FRONT 1 and BACK 2 with labels; key() returns the code as text, intKey()
 * as an int and value() the label.
 */
package com.we.base.common.enums;

import com.we.core.common.enums.IEnum;

/**
 * 用户角色类型
 */
public enum UserRoleTypeEnum implements IEnum {
    FRONT(1, "前台"),
    BACK(2, "后台");

    private int key;

    private String value;

    UserRoleTypeEnum(int key, String value) {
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
