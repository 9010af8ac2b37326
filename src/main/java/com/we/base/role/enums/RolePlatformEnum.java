/*
 * Platforms a role may be used on, holding only ALL with key 0; the key is exposed both as text
 * and as an int.
 */
package com.we.base.role.enums;

import com.we.core.common.enums.IEnum;

/**
 * 角色可用平台
 */
public enum RolePlatformEnum implements IEnum {
    ALL(0, "全部平台");

    private int key;

    private String value;

    RolePlatformEnum(int key, String value) {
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
