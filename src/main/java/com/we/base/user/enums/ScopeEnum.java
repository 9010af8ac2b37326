/*
 * Scope levels with int keys 1 to 4. key() gives the key as a string, intKey() gives the raw int,
 * and getByValue finds a level by its int key.
 */
package com.we.base.user.enums;

import com.we.core.common.enums.IEnum;

/**
 * 用户管辖范围类型(省、市、区县与 ScopeTypeEnum 同值, 另有学校)
 */
public enum ScopeEnum implements IEnum {
    PROVINCE(1, "省"),
    CITY(2, "市"),
    AREA(3, "区县"),
    SCHOOL(4, "学校");

    private int key;

    private String value;

    ScopeEnum(int key, String value) {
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

    /**
     * 按 key 取范围类型, 没有时返回 null
     */
    public static ScopeEnum getByValue(int key) {
        // Scans the four constants in order: getByValue(3) returns AREA, while getByValue(5)
        // matches none and returns null, so callers must check for null.
        for (ScopeEnum scopeEnum : values()) {
            if (scopeEnum.key == key) {
                return scopeEnum;
            }
        }
        return null;
    }
}
