/*
 * Links a platform user id to an account on the national education platform, whose id, name and
 * number are strings, along with app and audit fields.
 */
package com.we.base.user.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 国家教育平台用户绑定
 */
@Data
public class ChpeduUserBindDto implements Serializable {

    private long id;

    private long zhlUserId;

    private String cpeduUserId;

    private String cpeduUserName;

    private String cpeduUserNumber;

    private long appId;

    private long createrId;

    private Date createTime;
}
