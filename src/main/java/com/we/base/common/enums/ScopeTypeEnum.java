/*
 * Jurisdiction levels PROVINCE 1, CITY 2 and AREA 3; these codes start at 1, whereas the level
 * text on AreaDto and AreaEntity starts at 0 for province.
 */
package com.we.base.common.enums;

import com.we.core.common.enums.IEnum;

/**
 * 管辖范围类型
 */
public enum ScopeTypeEnum implements IEnum {
    PROVINCE(1, "省"),
    CITY(2, "市"),
    AREA(3, "区县");

    private int key;

    private String value;

    ScopeTypeEnum(int key, String value) {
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
