/*
 * Holds one message topic, BASE_USER_TOPIC with code 1, whose value() is the topic name
 * base_user_topic and whose key() is "1".
 */
package com.we.base.common.enums;

import com.we.core.common.enums.IEnum;

/**
 * 消息主题
 */
public enum TopicTypeEnum implements IEnum {
    BASE_USER_TOPIC(1, "base_user_topic");

    private int key;

    private String value;

    TopicTypeEnum(int key, String value) {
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
