package com.we.base.function.dao;

import com.we.base.function.dto.FunctionDto;
import com.we.base.function.entity.FunctionEntity;
import com.we.core.db.jpa.IBaseRepository;

/**
 * 功能Dao
 *
 */
public interface FunctionBaseJpaDao extends IBaseRepository<FunctionEntity, FunctionDto, Long> {

}
