/*
 * User id and password to check. Unlike PasswordVerifyNameParam, it selects the account by id
 * instead of by name.
 */
package com.we.base.user.param;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 验证用户密码
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PasswordVerifyParam implements Serializable {

    private long userId;

    private String password;
}
