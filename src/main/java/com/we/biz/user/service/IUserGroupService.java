package com.we.biz.user.service;

import com.we.base.common.service.IRelationService;
import com.we.base.common.service.ObjectIdParam;
import com.we.biz.user.dto.UserGroupDto;
import com.we.biz.user.param.UserGroupParam;

/**
 * 用户与组
 */
public interface IUserGroupService extends IRelationService<UserGroupDto, UserGroupParam, ObjectIdParam> {
}
