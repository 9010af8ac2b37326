/*
 * Stand-in for the com.we.core framework (outside code), written from how the project's files call it.
 */
package com.we.core.common.util;

import java.util.List;

public class ArrayUtil {

    @SafeVarargs
    public static <T> List<T> array2List(T... array) {
        return CollectionUtil.list(array);
    }
}
