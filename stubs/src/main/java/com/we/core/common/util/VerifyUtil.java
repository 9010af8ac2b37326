/*
 * Stand-in for the com.we.core framework (outside code), written from how the project's files call it.
 */
package com.we.core.common.util;

public class VerifyUtil {

    /**
     * 手机号中间四位以 * 遮盖
     */
    public static String getPhone(String phone) {
        return Util.isEmpty(phone) ? phone : phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }
}
