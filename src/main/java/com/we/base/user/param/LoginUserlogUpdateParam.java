/*
 * Values for changing a login log entry chosen by id. userId and appId are absent, so the entry's
 * owner cannot be changed here.
 */
package com.we.base.user.param;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Date;

/**
 * 修改登录日志
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class LoginUserlogUpdateParam implements Serializable {

    private long id;

    private String userName;

    private String ip;

    private Date loginTime;
}
