package com.we.base.schooling.dao;

import com.we.base.schooling.dto.SchoolingDto;
import com.we.base.schooling.entity.SchoolingEntity;
import com.we.core.db.jpa.IBaseRepository;

import java.util.Collection;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 学历表:jpa dao层
 */
public interface SchoolingBaseJpaDao extends IBaseRepository<SchoolingEntity, SchoolingDto, Long> {

    /**
     * 学历表:根据name查询实体对象
     */
    List<SchoolingEntity> findByName(@Param("name") String name);

    /**
     * 学历表:根据appId查询实体对象
     */
    List<SchoolingEntity> findByAppId(@Param("appId") long appId);

    /**
     * 学历表:根据appId列表查询实体对象
     */
    List<SchoolingEntity> findByAppIdIn(@Param("appIdList") Collection<Long> appIdList);

}
