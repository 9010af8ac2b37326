/*
 * Values for changing a login record chosen by id. The user it belongs to is not among the fields.
 */
package com.we.base.user.param;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 修改登录记录
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class UserLoginUpdateParam implements Serializable {

    private long id;

    private long roleId;

    private long schoolId;

    private String areaCode;
}
