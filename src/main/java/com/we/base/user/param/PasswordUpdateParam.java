/*
 * Request to change a user's password with the old one supplied. Lombok's equals and hashCode skip
 * BaseParam's fields because callSuper is false.
 */
package com.we.base.user.param;

import com.we.base.common.param.BaseParam;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 修改密码(需原密码)
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class PasswordUpdateParam extends BaseParam {

    private long userId;

    /** 新密码 */
    private String password;

    /** 原密码 */
    private String oldPassword;
}
