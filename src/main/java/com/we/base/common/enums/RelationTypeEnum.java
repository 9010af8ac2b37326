/*
 * Entity kinds that can appear in a relation, USER 1 through OPERATE 12; each ProductTypeEnum
 * label pairs two of these kinds, for instance USER_CLASS joins a user and a class.
 */
package com.we.base.common.enums;

import com.we.core.common.enums.IEnum;

/**
 * 关系中的实体类型
 */
public enum RelationTypeEnum implements IEnum {
    USER(1, "用户"),
    CLASS(2, "班级"),
    ORGANIZATION(3, "学校"),
    ROLE(4, "角色"),
    MODULE(5, "模块"),
    PLATFORM(6, "平台"),
    SUBJECT(7, "学科"),
    TERM(8, "学段"),
    GROUP(9, "群组"),
    ACCESS(10, "权限"),
    FUNCTION(11, "功能"),
    OPERATE(12, "操作");

    private int key;

    private String value;

    RelationTypeEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Returns the code as text, for example "10" for ACCESS.
     */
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
