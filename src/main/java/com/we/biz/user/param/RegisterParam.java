/*
 * Guardian sign-up request that carries a user name and a password.
 */
package com.we.biz.user.param;

import lombok.Data;

import java.io.Serializable;

/**
 * 家长注册
 */
@Data
public class RegisterParam implements Serializable {

    private String name;

    private String password;
}
