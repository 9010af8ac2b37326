package com.we.base.user.param;

import com.we.base.common.param.BaseParam;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 添加用户, 用户名由系统生成
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class UserAddDefaultNameParam extends BaseParam {

    /** 头像 */
    private String avatar;

    /** 密码(明文) */
    private String password;
}
