/*
 * Role-access relation contract that only binds the generic relation service to role-access DTO,
 * param and object-id types.
 */
package com.we.biz.role.service;

import com.we.base.common.service.IRelationService;
import com.we.base.common.service.ObjectIdParam;
import com.we.biz.role.dto.RoleAccessDto;
import com.we.biz.role.param.RoleAccessParam;

public interface IRoleAccessService extends IRelationService<RoleAccessDto, RoleAccessParam, ObjectIdParam> {
}
