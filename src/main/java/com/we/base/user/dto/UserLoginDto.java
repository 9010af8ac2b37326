/*
 * Login record for a user, role and school. It is also reused for statistics: hour and countNumber
 * hold grouped counts instead of a single login.
 */
package com.we.base.user.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 用户登录记录
 */
@Data
public class UserLoginDto implements Serializable {

    private long id;

    private long userId;

    private long roleId;

    private long schoolId;

    private String areaCode;

    private long appId;

    private long createrId;

    private Date createTime;

    /** 统计: 小时 */
    private String hour;

    /** 统计: 数量 */
    private int countNumber;
}
