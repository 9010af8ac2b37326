/*
 * User id and new password for setting a password directly, without the oldPassword field that
 * PasswordUpdateParam carries.
 */
package com.we.base.user.param.base;

import com.we.base.common.param.BaseParam;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 设置密码
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class PasswordParam extends BaseParam {

    private long userId;

    private String password;
}
