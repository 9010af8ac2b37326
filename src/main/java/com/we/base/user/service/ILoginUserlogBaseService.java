package com.we.base.user.service;

import com.we.base.common.service.IBaseService;
import com.we.base.user.dto.LoginUserlogDto;
import com.we.base.user.param.LoginUserlogAddParam;
import com.we.base.user.param.LoginUserlogUpdateParam;

/**
 * 用户登录日志
 */
public interface ILoginUserlogBaseService extends IBaseService<LoginUserlogDto, LoginUserlogAddParam, LoginUserlogUpdateParam> {

    /**
     * 登录过的用户数
     */
    int findLoginNumber();

    /**
     * 登录次数
     */
    int findLoginCount();
}
