/*
 * Enumerates school types, each with a numeric key and a Chinese display label. The keys run from
 * 1 to 14 without gaps, key() returns the key as a string, intKey() returns it as an int, and
 * value() returns the label.
 */
package com.we.base.organization.enums;

import com.we.core.common.enums.IEnum;

/**
 * 学校类型
 */
public enum SchoolTypeEnum implements IEnum {
    KINDERGARTEN(1, "幼儿园"),
    PRIMARY(2, "小学"),
    MIDDLE(3, "初级中学"),
    NINEYEAR(4, "九年一贯制学校"),
    HIGHSCHOOL(5, "高级中学"),
    SENIORHIGHSCHOOL(6, "完全中学"),
    TWELVEYEAR(7, "十二年一贯制学校"),
    PROFESSIONMIDDLE(8, "中等职业学校"),
    WORKSTUDY(9, "工读学校"),
    BLINDMAN(10, "盲人学校"),
    DEAF(11, "聋人学校"),
    RETARDED(12, "培智学校"),
    OTHERSPECIAL(13, "其他特教学校"),
    /**
     * Key 14 is the last constant, so any new type would take 15 to keep the sequence unbroken.
     */
    PRIMARYSCHOOL(14, "小学教学点");

    private int key;

    private String value;

    SchoolTypeEnum(int key, String value) {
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
