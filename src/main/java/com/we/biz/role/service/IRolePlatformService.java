/*
 * Role-platform relation contract that adds batch add and delete, a lookup of Long ids by
 * object-id param, and a lookup of platform records by role id to the generic relation service.
 */
package com.we.biz.role.service;

import com.we.base.common.service.IRelationService;
import com.we.base.common.service.ObjectIdParam;
import com.we.base.platform.dto.PlatformDto;
import com.we.biz.role.dto.RolePlatformDto;
import com.we.biz.role.param.RolePlatformParam;

import java.util.List;

public interface IRolePlatformService extends IRelationService<RolePlatformDto, RolePlatformParam, ObjectIdParam> {
    int addBatch(List<RolePlatformParam> params);
    int deleteBatch(List<RolePlatformParam> params);
    List<Long> listById(ObjectIdParam param);
    /**
     * The primitive long parameter means callers cannot pass a null role id.
     */
    List<PlatformDto> listPlatformsById(long roleId);
}
