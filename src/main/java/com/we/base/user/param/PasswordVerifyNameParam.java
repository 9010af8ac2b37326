/*
 * User name and password to check against an account.
 */
package com.we.base.user.param;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 验证用户名和密码
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PasswordVerifyNameParam implements Serializable {

    private String name;

    private String password;
}
