/*
 * Maps the four manager role ids to their scope levels, and any other role id to no scope; the key
 * method builds on the enum method and turns a missing scope into 0.
 */
package com.we.base.user.util;

import com.we.base.user.enums.ScopeEnum;

/**
 * 管理员角色与其管辖范围类型的对应
 */
public class ScopeTypeUtil {

    /** 省级管理员 */
    public static final long PROVINCE_MANAGER = 6L;

    /** 市级管理员 */
    public static final long CITY_MANAGER = 7L;

    /** 区县管理员 */
    public static final long AREA_MANAGER = 8L;

    /** 学校管理员 */
    public static final long SCHOOL_MANAGER = 9L;

    /**
     * 管理员角色的范围类型, 非管理员角色返回 null
     */
    public static ScopeEnum getScopeTypeByRoleId(long roleId) {
        if (roleId == PROVINCE_MANAGER) {
            return ScopeEnum.PROVINCE;
        } else if (roleId == CITY_MANAGER) {
            return ScopeEnum.CITY;
        } else if (roleId == AREA_MANAGER) {
            return ScopeEnum.AREA;
        } else if (roleId == SCHOOL_MANAGER) {
            return ScopeEnum.SCHOOL;
        }
        return null;
    }

    /**
     * 管理员角色的范围类型 key, 非管理员角色返回 0
     */
    public static int getScopeTypeKeyByRoleId(long roleId) {
        // Example: role 7 gives CITY and returns its int key, while role 5 gives null and returns
        // 0.
        ScopeEnum scope = getScopeTypeByRoleId(roleId);
        return scope == null ? 0 : scope.intKey();
    }
}
