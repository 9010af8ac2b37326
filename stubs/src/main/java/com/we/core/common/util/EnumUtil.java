/*
 * Stand-in for the com.we.core framework (outside code), written from how the project's files call it.
 */
package com.we.core.common.util;

import com.we.core.common.enums.IEnum;

public class EnumUtil {

    /**
     * 按 key 取枚举的 value, 没有时返回空串
     */
    public static String getValue(Class<? extends IEnum> clazz, int key) {
        for (IEnum e : clazz.getEnumConstants()) {
            if (String.valueOf(key).equals(e.key())) {
                return e.value();
            }
        }
        return "";
    }
}
