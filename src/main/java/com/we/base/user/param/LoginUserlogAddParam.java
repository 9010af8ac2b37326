/*
 * Values for writing a login log entry. The all-args constructor takes them in field order:
 * userId, userName, ip, loginTime, appId, createrId.
 */
package com.we.base.user.param;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Date;

/**
 * 添加登录日志
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class LoginUserlogAddParam implements Serializable {

    private long userId;

    private String userName;

    private String ip;

    private Date loginTime;

    private long appId;

    private long createrId;
}
