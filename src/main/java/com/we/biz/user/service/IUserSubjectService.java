package com.we.biz.user.service;

import com.we.base.common.service.IRelationService;
import com.we.base.common.service.ObjectIdParam;
import com.we.biz.user.dto.UserSubjectDto;
import com.we.biz.user.param.UserSubjectParam;

/**
 * 用户与科目
 */
public interface IUserSubjectService extends IRelationService<UserSubjectDto, UserSubjectParam, ObjectIdParam> {
}
