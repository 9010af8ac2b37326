/*
 * Looks up which functions and operations a user may use, either as ids or as full records;
 * findFunctionOperateByUserId returns both lists together.
 */
package com.we.biz.user.service;

import com.we.biz.user.dto.FunctionInfoDto;
import com.we.biz.user.dto.OperateInfoDto;
import com.we.biz.user.dto.UserFunctionOperateDto;

import java.util.List;

/**
 * 用户的功能和操作权限
 */
public interface IUserOperateService {

    List<Long> findOperateIdByUserId(long userId);

    List<OperateInfoDto> findOperateByUserId(long userId);

    List<Long> findFunctionIdByUserId(long userId);

    List<FunctionInfoDto> findFunctionByUserId(long userId);

    UserFunctionOperateDto findFunctionOperateByUserId(long userId);
}
