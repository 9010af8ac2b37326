/*
 * One login log entry: which user signed in, from which IP, and when.
 */
package com.we.base.user.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 用户登录日志
 */
@Data
public class LoginUserlogDto implements Serializable {

    private long id;

    private long userId;

    private String userName;

    /** 登录IP */
    private String ip;

    /**
     * Moment of the login. It is a separate field from createTime.
     */
    private Date loginTime;

    private long appId;

    private long createrId;

    private Date createTime;
}
