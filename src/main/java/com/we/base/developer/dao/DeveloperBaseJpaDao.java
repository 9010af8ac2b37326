package com.we.base.developer.dao;

import com.we.base.developer.dto.DeveloperDto;
import com.we.base.developer.entity.DeveloperEntity;
import com.we.core.db.jpa.IBaseRepository;

/**
 * jpa dao class,dto转换
 */
public interface DeveloperBaseJpaDao extends IBaseRepository<DeveloperEntity, DeveloperDto, Long> {



}
