/*
 * Declares group lookups by name, by one app id and by a collection of app ids, on top of a
 * generic repository typed by group entity, group DTO and Long id.
 */
package com.we.base.group.dao;

import com.we.base.group.dto.GroupDto;
import com.we.base.group.entity.GroupEntity;
import com.we.core.db.jpa.IBaseRepository;

import java.util.Collection;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface GroupBaseJpaDao extends IBaseRepository<GroupEntity, GroupDto, Long> {

    /**
     * Returns a list, since the query can match several groups with the same name.
     */
    List<GroupEntity> findByName(@Param(value = "name") String name);

    List<GroupEntity> findByAppId(@Param(value = "appId") long appId);

    /**
     * Takes any collection of app ids, so callers can fetch groups for several apps in one call.
     */
    List<GroupEntity> findByAppIdIn(@Param(value = "appIdList") Collection<Long> appIdList);

}
