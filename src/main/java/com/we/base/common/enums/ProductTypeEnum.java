/*
 * Relation business types keyed 1 to 22, each labelled with the two related entity kinds;
 * getProductTypeEnum maps a stored int code back to its constant.
 */
package com.we.base.common.enums;

import com.we.core.common.enums.IEnum;

/**
 * 关系的业务类型, 每个类型一张关系表: br_relation_ + 小写的枚举名
 */
public enum ProductTypeEnum implements IEnum {
    /**
     * Codes 1 to 7 all start from a user; codes 8 onward relate classes, groups, roles, access,
     * schools, platforms, subjects and terms.
     */
    USER_CLASS(1, "用户-班级"),
    USER_ORGANIZATION(2, "用户-学校"),
    USER_ROLE(3, "用户-角色"),
    USER_SUBJECT(4, "用户-学科"),
    USER_TERM(5, "用户-学段"),
    USER_GROUP(6, "用户-群组"),
    USER_USER(7, "用户-用户"),
    CLASS_ORGANIZATION(8, "班级-学校"),
    GROUP_CLASS(9, "群组-班级"),
    GROUP_ORGANIZATION(10, "群组-学校"),
    GROUP_ROLE(11, "群组-角色"),
    ROLE_ACCESS(12, "角色-权限"),
    ROLE_FUNCTION(13, "角色-功能"),
    ROLE_MODULE(14, "角色-模块"),
    ROLE_PLATFORM(15, "角色-平台"),
    ACCESS_FUNCTION(16, "权限-功能"),
    ACCESS_OPERATE(17, "权限-操作"),
    ORGANIZATION_MODULE(18, "学校-模块"),
    PLATFORM_MODULE(19, "平台-模块"),
    SUBJECT_MODULE(20, "学科-模块"),
    SUBJECT_TERM(21, "学科-学段"),
    TERM_MODULE(22, "学段-模块");

    private int key;

    private String value;

    ProductTypeEnum(int key, String value) {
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
     * 按 key 取业务类型, 没有时返回 null
     */
    public static ProductTypeEnum getProductTypeEnum(int key) {
        // Scans constants in declaration order; key 12 returns ROLE_ACCESS, while 0 or 23 reach
        // the null return, so callers must check for null.
        for (ProductTypeEnum productTypeEnum : values()) {
            if (productTypeEnum.intKey() == key) {
                return productTypeEnum;
            }
        }
        return null;
    }
}
