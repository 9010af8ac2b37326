package com.we.biz.user.service;

import com.we.base.user.dto.SimpleUserDetailDto;
import com.we.base.user.dto.UserDetailDto;
import com.we.biz.user.dto.UserInfoDto;

import java.util.List;

/**
 * 用户信息业务
 */
public interface IUserDetailService {

    /**
     * 用户信息: 详情、角色、学段、学校、班级
     */
    UserInfoDto detail(long userId);

    UserDetailDto getUserDetailDto(long userId);

    List<UserDetailDto> getUserDetailDtos(List<Long> userIds);

    List<SimpleUserDetailDto> getSimpleUserDetailDtos(List<Long> userIds);
}
