/*
 * Builds the stored password hash by applying MD5 twice, appending the user id's decimal digits to
 * the first digest, so equal passwords of different users hash differently.
 */
package com.we.base.utils.security;

import com.we.core.common.util.Md5Util;

/**
 * 用户密码加密
 */
public class PasswordUtil {

    /**
     * 以用户id加盐的 md5 密码
     */
    public static String createMd5Pwd(long userId, String password) {
        return Md5Util.md5(Md5Util.md5(password) + userId);
    }
}
