/*
 * View of a user account. Unlike UserEntity it has no password field, so no password value can
 * travel in this object.
 */
package com.we.base.user.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 用户账号
 */
@Data
public class UserDto implements Serializable {

    private long id;

    /** 用户名 */
    private String name;

    /** 头像 */
    private String avatar;

    /** 学号 */
    private String studentNumber;

    private long appId;

    private long createrId;

    private Date createTime;

    private Date updateTime;
}
