/*
 * Binds a platform user id to a third-party account. The third party's user id and name are kept
 * as strings, and the binding's state is a plain int.
 */
package com.we.base.thirduser.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 第三方账号绑定信息
 *
 */
@Data
public class ThirdUserBindDto implements Serializable {

    private long id;

    /**
     * 本平台用户ID
     */
    private long zhlUserId;

    /**
     * 第三方用户ID
     */
    private String thirdUserId;

    /**
     * 第三方用户名
     */
    private String thirdUserName;

    /**
     * 用户状态
     */
    private int state;

    /**
     * 第三方应用ID
     */
    private long thirdAppId;
}
