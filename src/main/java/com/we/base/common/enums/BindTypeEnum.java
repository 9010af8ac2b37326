/*
 * Account binding kinds with int codes, MOBILE_PHONE 1 and EMAIL 2; key() returns the code as a
 * string such as "2", intKey() as an int and value() the label.
 */
package com.we.base.common.enums;

import com.we.core.common.enums.IEnum;

/**
 * 账号绑定类型
 */
public enum BindTypeEnum implements IEnum {
    MOBILE_PHONE(1, "手机号"),
    EMAIL(2, "邮箱");

    private int key;

    private String value;

    BindTypeEnum(int key, String value) {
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
