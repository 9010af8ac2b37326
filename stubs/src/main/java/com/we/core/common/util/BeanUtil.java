/*
 * Stand-in for the com.we.core framework (outside code), written from how the project's files call it.
 */
package com.we.core.common.util;

import com.we.core.db.util.BeanTransferUtil;

public class BeanUtil {

    /**
     * 同名属性从 source 复制到 target
     */
    public static void copyProperties(Object source, Object target) {
        BeanTransferUtil.copy(source, target);
    }
}
