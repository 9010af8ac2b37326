package com.we.biz.access.service;

import com.we.base.common.service.IRelationService;
import com.we.base.common.service.ObjectIdParam;
import com.we.biz.access.dto.AccessOperateDto;
import com.we.biz.access.param.AccessOperateParam;

/**
 * 权限操作关联 服务接口
 *
 */
public interface IAccessOperateService extends IRelationService<AccessOperateDto, AccessOperateParam, ObjectIdParam> {

}
