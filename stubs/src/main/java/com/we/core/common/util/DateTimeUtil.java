/*
 * Stand-in for the com.we.core framework (outside code), written from how the project's files call it.
 */
package com.we.core.common.util;

import java.util.Date;

public class DateTimeUtil {

    public static Date nowDateTime() {
        return new Date();
    }
}
