/*
 * School stages PRIMARY 1, JUNIOR 2 and SENIOR 3; getEnumWithName maps a stage label back to its
 * constant.
 */
package com.we.base.common.enums;

import com.we.core.common.enums.IEnum;

/**
 * 学段
 */
public enum TermTypeEnum implements IEnum {
    PRIMARY(1, "小学"),
    JUNIOR(2, "初中"),
    SENIOR(3, "高中");

    private int key;

    private String value;

    TermTypeEnum(int key, String value) {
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
     * Returns the same code as intKey(), in getter form.
     */
    public int getIntKey() {
        return this.key;
    }

    /**
     * 按名称取学段, 没有时返回 null
     */
    public static TermTypeEnum getEnumWithName(String name) {
        for (TermTypeEnum termTypeEnum : values()) {
            // equals is called on each label, so a null name matches nothing and does not throw.
            if (termTypeEnum.value().equals(name)) {
                return termTypeEnum;
            }
        }
        return null;
    }
}
