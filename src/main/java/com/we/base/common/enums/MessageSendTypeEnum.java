/*
 * Message kinds for school, class, role, user relation, child and friend changes, keyed 1 to 19;
 * value() gives a lowercase name such as add_class for ADD_CLASS. Each add kind has a matching
 * delete kind, and only schools, classes and roles also have an update kind.
 */
package com.we.base.common.enums;

import com.we.core.common.enums.IEnum;

/**
 * 消息类型
 */
public enum MessageSendTypeEnum implements IEnum {
    ADD_SCHOOL(1, "add_school"),
    UPDATE_SCHOOL(2, "update_school"),
    DELETE_SCHOOL(3, "delete_school"),
    ADD_CLASS(4, "add_class"),
    UPDATE_CLASS(5, "update_class"),
    DELETE_CLASS(6, "delete_class"),
    ADD_ROLE(7, "add_role"),
    UPDATE_ROLE(8, "update_role"),
    DELETE_ROLE(9, "delete_role"),
    ADD_USER_CLASS(10, "add_user_class"),
    DELETE_USER_CLASS(11, "delete_user_class"),
    ADD_USER_ORGANIZATION(12, "add_user_organization"),
    DELETE_USER_ORGANIZATION(13, "delete_user_organization"),
    ADD_USER_ROLE(14, "add_user_role"),
    DELETE_USER_ROLE(15, "delete_user_role"),
    ADD_CHILD(16, "add_child"),
    DELETE_CHILD(17, "delete_child"),
    ADD_FRIEND(18, "add_friend"),
    DELETE_FRIEND(19, "delete_friend");

    private int key;

    private String value;

    MessageSendTypeEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Returns the code as decimal text, for example "10" for ADD_USER_CLASS.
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
