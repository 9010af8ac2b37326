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

    public static List<Long> array2List(long[] array) {
        List<Long> list = CollectionUtil.list();
        for (long value : array) {
            list.add(value);
        }
        return list;
    }
}
