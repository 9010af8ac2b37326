package com.we.base.organization.utils;

/**
 * 数据库查询辅助
 */
public class BusinessDBUtil {

    /**
     * 两边加上 %, 用于 LIKE 模糊查询
     */
    public static String perCent(String keyword) {
        // Example: "abc" becomes "%abc%". A null keyword becomes "%null%".
        return "%" + keyword + "%";
    }
}
