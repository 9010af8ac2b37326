/*
 * Builds user profiles and handles login and registration. detail gathers the combined profile,
 * loginCheck returns the same profile type, and both register methods return the new user record.
 */
package com.we.biz.user.service;

import com.we.base.user.dto.SimpleUserDetailDto;
import com.we.base.user.dto.UserDetailDto;
import com.we.base.user.dto.UserDto;
import com.we.biz.user.dto.UserInfoDto;
import com.we.biz.user.param.RegisterParam;
import com.we.biz.user.param.UserBindRegisterParam;
import com.we.biz.user.param.UserLoginParam;

import java.util.List;

/**
 * 用户信息业务
 */
public interface IUserDetailService {

    /**
     * 用户信息: 详情、角色、学段、学校、班级
     */
    UserInfoDto detail(long userId);

    /**
     * Returns the plain detail record of one user, without roles, school or scope.
     */
    UserDetailDto getUserDetailDto(long userId);

    /**
     * Batch form that returns detail records for many user ids in one call.
     */
    List<UserDetailDto> getUserDetailDtos(List<Long> userIds);

    /**
     * Batch form that returns the shorter detail records for many user ids.
     */
    List<SimpleUserDetailDto> getSimpleUserDetailDtos(List<Long> userIds);

    /**
     * 检查登录的用户名和密码, 正确时返回用户信息
     */
    UserInfoDto loginCheck(UserLoginParam userLoginParam);

    /**
     * 家长注册(用户名为手机号)
     */
    UserDto guardianRegister(RegisterParam registerForm);

    /**
     * 以绑定内容(手机号等)注册
     */
    UserDto bindRegister(UserBindRegisterParam registerParam);
}
