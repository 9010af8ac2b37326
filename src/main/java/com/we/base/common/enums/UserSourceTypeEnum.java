/*
 * User origins OPEN 1 for open registration and BACK 2 for back-office entry; key(), intKey() and
 * value() expose the code and label.
 */
package com.we.base.common.enums;

import com.we.core.common.enums.IEnum;

/**
 * 用户来源
 */
public enum UserSourceTypeEnum implements IEnum {
    OPEN(1, "开放注册"),
    BACK(2, "后台添加");

    private int key;

    private String value;

    UserSourceTypeEnum(int key, String value) {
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
