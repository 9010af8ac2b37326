/*
 * Names the user whose password is to be reset. No new password value is carried in this request.
 */
package com.we.base.user.param;

import com.we.base.common.param.BaseParam;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 重置密码
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class ResetPasswordParam extends BaseParam {

    private long userId;
}
