package com.we.biz.user.service;

import com.we.base.common.service.IRelationService;
import com.we.base.common.service.ObjectIdParam;
import com.we.biz.user.dto.UserTermDto;
import com.we.biz.user.param.UserTermParam;

/**
 * 用户与学段
 */
public interface IUserTermService extends IRelationService<UserTermDto, UserTermParam, ObjectIdParam> {

    /**
     * 用户的学段id, 没有时为 0
     */
    long getTermByUserId(long userId);
}
