/*
 * One binding row for a user, with an int type, the bound content, the app and creator ids, and
 * create and update times.
 */
package com.we.biz.user.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 用户绑定(手机号、邮箱、第三方账号等)
 */
@Data
public class BindDto implements Serializable {

    private long id;

    private long userId;

    private int type;

    private String content;

    private long appId;

    private long createrId;

    private Date createTime;

    private Date updateTime;
}
