/*
 * Guardian kinds FATHER 1, MOTHER 2 and OTHER 3, each with a display label; getValue turns a
 * stored code back into that label.
 */
package com.we.base.common.enums;

import com.we.core.common.enums.IEnum;

/**
 * 监护人类型
 */
public enum GuardianTypeEnum implements IEnum {
    FATHER(1, "爸爸"),
    MOTHER(2, "妈妈"),
    OTHER(3, "其他");

    private int key;

    private String value;

    GuardianTypeEnum(int key, String value) {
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
     * 按 key 取名称, 没有时返回空串
     */
    public static String getValue(int key) {
        // Linear scan over the three constants; for key 2 it returns the MOTHER label.
        for (GuardianTypeEnum guardianTypeEnum : values()) {
            if (guardianTypeEnum.intKey() == key) {
                return guardianTypeEnum.value();
            }
        }
        // Keys such as 0 or 4 fall through to here, so callers get an empty string and never null.
        return "";
    }
}
