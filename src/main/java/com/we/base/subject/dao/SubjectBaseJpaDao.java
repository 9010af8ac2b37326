/*
 * Declares repository lookups for subject entities by exact name, by one app id, or by a
 * collection of app ids. Each returns entities, not DTOs, so callers that need SubjectDto must
 * convert the results themselves.
 */
package com.we.base.subject.dao;

import com.we.base.subject.dto.SubjectDto;
import com.we.base.subject.entity.SubjectEntity;
import com.we.core.db.jpa.IBaseRepository;

import java.util.Collection;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SubjectBaseJpaDao extends IBaseRepository<SubjectEntity,SubjectDto,Long> {

    /**
     * 根据名称查找基础信息
     * @param name
     * @return
     */
    List<SubjectEntity> findByName(@Param("name") String name);

    /**
     * 根据appId查找基础信息
     * @param appId
     * @return
     */
    List<SubjectEntity> findByAppId(@Param("appId") long appId);

    /**
     * 根据appIdList查找基础信息
     * @param appIdList
     * @return
     */
    List<SubjectEntity> findByAppIdIn(@Param("appIdList") Collection<Long> appIdList);


}
