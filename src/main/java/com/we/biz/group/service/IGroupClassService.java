package com.we.biz.group.service;

import com.we.base.common.service.IRelationService;
import com.we.base.common.service.ObjectIdParam;
import com.we.biz.group.dto.GroupClassDto;
import com.we.biz.group.param.GroupClassParam;

/**
 * @description 组班级关系Service接口
 */
public interface IGroupClassService extends IRelationService<GroupClassDto, GroupClassParam, ObjectIdParam>{

}
