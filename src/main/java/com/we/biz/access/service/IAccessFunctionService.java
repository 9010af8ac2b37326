package com.we.biz.access.service;

import com.we.base.common.service.IRelationService;
import com.we.base.common.service.ObjectIdParam;
import com.we.biz.access.dto.AccessFunctionDto;
import com.we.biz.access.param.AccessFunctionParam;

/**
 * 权限功能关联 服务接口
 *
 */
public interface IAccessFunctionService extends IRelationService<AccessFunctionDto, AccessFunctionParam, ObjectIdParam> {

}
