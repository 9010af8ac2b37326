package com.we.biz.group.service;

import com.we.base.common.service.IRelationService;
import com.we.base.common.service.ObjectIdParam;
import com.we.biz.group.dto.GroupOrganizationDto;
import com.we.biz.group.param.GroupOrganizationParam;

/**
 * @description 组机构关系Service接口
 */
public interface IGroupOrganizationService extends IRelationService<GroupOrganizationDto, GroupOrganizationParam, ObjectIdParam> {
}
