package com.we.biz.user.service;

import com.we.base.common.service.IRelationService;
import com.we.base.common.service.ObjectIdParam;
import com.we.biz.user.dto.UserFriendDetailDto;
import com.we.biz.user.param.UserUserParam;

/**
 * 用户与用户(好友)
 */
public interface IUserUserService extends IRelationService<UserFriendDetailDto, UserUserParam, ObjectIdParam> {
}
