/*
 * Login request that carries a user name and a password.
 */
package com.we.biz.user.param;

import lombok.Data;

import java.io.Serializable;

/**
 * 用户名密码登录
 */
@Data
public class UserLoginParam implements Serializable {

    private String name;

    private String password;
}
