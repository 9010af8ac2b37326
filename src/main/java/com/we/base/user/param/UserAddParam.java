package com.we.base.user.param;

import com.we.base.common.param.BaseParam;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 添加用户
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class UserAddParam extends BaseParam {

    /** 用户名 */
    private String name;

    /** 头像 */
    private String avatar;

    /** 密码(明文), 可为空 */
    private String password;
}
