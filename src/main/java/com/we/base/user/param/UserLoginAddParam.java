/*
 * Values for writing a login record, in the all-args constructor's parameter order: user, role,
 * school, area code, app and creator.
 */
package com.we.base.user.param;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 添加登录记录
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class UserLoginAddParam implements Serializable {

    private long userId;

    private long roleId;

    private long schoolId;

    private String areaCode;

    private long appId;

    private long createrId;
}
