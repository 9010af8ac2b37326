/*
 * Stand-in for the com.we.core framework (outside code), written from how the project's files call it.
 */
package com.we.core.common.enums;

/**
 * 枚举接口: key 与 value
 */
public interface IEnum {

    String key();

    String value();
}
