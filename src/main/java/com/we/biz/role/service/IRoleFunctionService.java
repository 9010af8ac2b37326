/*
 * Role-function relation contract that adds batch add and delete, a lookup of Long ids by
 * object-id param, and a lookup of function records by role id to the generic relation service.
 */
package com.we.biz.role.service;

import com.we.base.common.service.IRelationService;
import com.we.base.common.service.ObjectIdParam;
import com.we.base.function.dto.FunctionDto;
import com.we.biz.role.dto.RoleFunctionDto;
import com.we.biz.role.param.RoleFunctionParam;

import java.util.List;

public interface IRoleFunctionService extends IRelationService<RoleFunctionDto, RoleFunctionParam, ObjectIdParam> {
    int addBatch(List<RoleFunctionParam> params);
    int deleteBatch(List<RoleFunctionParam> params);
    List<Long> listById(ObjectIdParam param);
    /**
     * The primitive long parameter means callers cannot pass a null role id.
     */
    List<FunctionDto> listFunctionsByRoleId(long roleId);
}
