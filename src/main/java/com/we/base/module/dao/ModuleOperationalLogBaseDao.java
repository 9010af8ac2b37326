/*
 * Mapper for ModuleOperationalLogEntity rows that adds a filtered list and one bulk update
 * statement, each taking a single param object bound as listParam.
 */
package com.we.base.module.dao;

import com.we.base.module.dto.ModuleOperationalLogDto;
import com.we.base.module.entity.ModuleOperationalLogEntity;
import com.we.base.module.param.ModuleOperationalLogListparam;
import com.we.base.module.param.ModuleOperationalLogUpdateparam;
import com.we.core.db.base.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 *
 * Dao基类
 *
 */
public interface ModuleOperationalLogBaseDao extends BaseMapper<ModuleOperationalLogEntity>{

    List<ModuleOperationalLogDto> list(
            @Param("listParam") ModuleOperationalLogListparam listParam
    );

    /**
     * The update param is also bound as listParam, so the mapper statement reads its fields
     * through that name; no row count comes back.
     */
    void updateAndDeleteMarkAndNumber(
            @Param("listParam") ModuleOperationalLogUpdateparam listParam
    );
}
