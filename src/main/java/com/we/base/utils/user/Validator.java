/*
 * Checks password, mobile number and email strings against fixed patterns and throws a parameter
 * exception on a failure; a passing value returns silently.
 */
package com.we.base.utils.user;

import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;

import java.util.regex.Pattern;

/**
 * 用户输入校验, 不合格时抛出参数异常
 */
public class Validator {

    /** 6到20位, 字母、数字或常用符号 */
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9!@#$%^&*._-]{6,20}$");

    /** 11位手机号 */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /**
     * Null or empty fails before the matcher runs. For example, abc12 (five characters) or any
     * value with a space fails, while abc123 passes.
     */
    public static void isPassword(String password) {
        if (Util.isEmpty(password) || !PASSWORD.matcher(password).matches()) {
            throw ExceptionUtil.pEx("密码须为6到20位字母、数字或符号");
        }
    }

    /**
     * Exactly 11 digits starting with 1; a leading + or any spaces fail.
     */
    public static void isMobile(String mobile) {
        if (Util.isEmpty(mobile) || !MOBILE.matcher(mobile).matches()) {
            throw ExceptionUtil.pEx("手机号格式不正确");
        }
    }

    public static void isEmail(String email) {
        if (Util.isEmpty(email) || !EMAIL.matcher(email).matches()) {
            throw ExceptionUtil.pEx("邮箱格式不正确");
        }
    }
}
