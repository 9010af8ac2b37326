/*
 * Mapper for ModuleClientEntity rows that adds two statements keyed by a single module id, bound
 * under the name moduleId.
 */
package com.we.base.module.dao;

import com.we.base.module.dto.ModuleClientDto;
import com.we.base.module.entity.ModuleClientEntity;
import com.we.core.db.base.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 *
 * Dao基类
 *
 */
public interface ModuleClientBaseDao extends BaseMapper<ModuleClientEntity>{

    /**
     * Returns the affected row count.
     */
    int deleteByModuleId(
            @Param("moduleId") long moduleId
    );

    List<ModuleClientDto> listByModuleId(
            @Param("moduleId") long moduleId
    );

}
