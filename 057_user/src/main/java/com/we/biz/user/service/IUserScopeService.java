package com.we.biz.user.service;

import com.we.biz.user.dto.UserScopeDto;
import com.we.biz.user.dto.UserScopeInfoDto;

import java.util.List;

/**
 * 用户的管辖范围
 */
public interface IUserScopeService {

    List<UserScopeInfoDto> findUserScopeByUserId(long userId);

    UserScopeDto findUserScopeDtoByUserId(long userId);
}
