/*
 * Mapper for ModuleEntity rows that adds one parameterless query returning ModuleDto rows to the
 * inherited BaseMapper operations.
 */
package com.we.base.module.dao;

import com.we.base.module.dto.ModuleDto;
import com.we.base.module.entity.ModuleEntity;
import com.we.core.db.base.BaseMapper;

import java.util.List;

/**
 *
 * Dao基类
 *
 */
public interface ModuleBaseDao extends BaseMapper<ModuleEntity>{

    List<ModuleDto> list();
}
