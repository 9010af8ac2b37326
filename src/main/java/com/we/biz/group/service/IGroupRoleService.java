package com.we.biz.group.service;

import com.we.base.common.service.IRelationService;
import com.we.base.common.service.ObjectIdParam;
import com.we.biz.group.dto.GroupRoleDto;
import com.we.biz.group.param.GroupRoleParam;

/**
 * @description 组角色关系Service接口
 */
public interface IGroupRoleService extends IRelationService<GroupRoleDto, GroupRoleParam, ObjectIdParam>{

}
