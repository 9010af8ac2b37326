/*
 * Sign-up request by binding: the source and bind types, the bound value, an app id and a
 * password.
 */
package com.we.biz.user.param;

import lombok.Data;

import java.io.Serializable;

/**
 * 绑定注册
 */
@Data
public class UserBindRegisterParam implements Serializable {

    private int sourceType;

    private int bindType;

    private String bindUuid;

    private long appId;

    private String password;
}
