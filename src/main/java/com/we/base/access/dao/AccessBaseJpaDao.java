/*
 * Repository for AccessEntity with AccessDto and Long keys; findByName returns a list, so one name
 * may match several rows.
 */
package com.we.base.access.dao;

import com.we.base.access.dto.AccessDto;
import com.we.base.access.entity.AccessEntity;
import com.we.core.db.jpa.IBaseRepository;

import java.util.List;

/**
 * auth的权限数据访问类
 *
 */
public interface AccessBaseJpaDao extends IBaseRepository<AccessEntity,AccessDto,Long> {

    public List<AccessEntity> findByName(String name);

}
