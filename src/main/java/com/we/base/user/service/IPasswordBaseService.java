/*
 * Password operations on user accounts, mostly offered both with a parameter object and with plain
 * arguments: set, change with the old password, verify, reset to a default, and check a name and
 * password pair to get the user back.
 */
package com.we.base.user.service;

import com.we.base.user.dto.UserDto;
import com.we.base.user.param.PasswordUpdateParam;
import com.we.base.user.param.PasswordVerifyNameParam;
import com.we.base.user.param.PasswordVerifyParam;
import com.we.base.user.param.ResetPasswordParam;
import com.we.base.user.param.base.PasswordParam;

/**
 * 用户密码
 */
public interface IPasswordBaseService {

    /**
     * 设置密码
     */
    int update(PasswordParam passwordParam);

    /**
     * 修改密码, 需原密码
     */
    int update(PasswordUpdateParam passwordUpdateParam);

    /**
     * 验证密码
     */
    boolean verify(PasswordVerifyParam passwordVerifyParam);

    int update(long userId, String password);

    int update(long userId, String newPassword, String oldPassword);

    boolean verify(long userId, String password);

    /**
     * 重置为默认密码
     */
    int resetPassword(ResetPasswordParam resetPasswordParam);

    /**
     * 验证用户名和密码, 不对时返回 null
     */
    UserDto verifyName(PasswordVerifyNameParam passwordVerifyNameParam);

    UserDto verifyName(String name, String password);
}
