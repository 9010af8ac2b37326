/*
 * Sets a new avatar on the account chosen by id. No other account field is carried.
 */
package com.we.base.user.param;

import com.we.base.common.param.BaseParam;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 修改用户头像
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class UserUpdateParam extends BaseParam {

    private long id;

    private String avatar;
}
