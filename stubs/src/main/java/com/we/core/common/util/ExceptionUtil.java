/*
 * Stand-in for the com.we.core framework (outside code), written from how the project's files call it.
 */
package com.we.core.common.util;

import com.we.core.common.exception.impl.BusinessException;
import com.we.core.common.exception.impl.ParamException;

public class ExceptionUtil {

    public static ParamException pEx(String message) {
        return new ParamException(message);
    }

    public static BusinessException bEx(String message) {
        return new BusinessException(message);
    }

    /**
     * 为空时抛出参数异常
     */
    public static void checkEmpty(Object o, String message) {
        if (Util.isEmpty(o)) {
            throw pEx(message);
        }
    }
}
