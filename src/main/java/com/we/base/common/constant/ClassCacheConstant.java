/*
 * Builds class cache keys by appending the class id to a fixed prefix.
 */
package com.we.base.common.constant;

/**
 * 班级缓存的键
 */
public class ClassCacheConstant {

    public static final String CLASS_BIZ_DTO_PREFIX = "basedata:class:bizdto:";

    /**
     * For classId 42 the key is basedata:class:bizdto:42.
     */
    public static String getCacheKey4BizDto(long classId) {
        return CLASS_BIZ_DTO_PREFIX + classId;
    }
}
