/*
 * Mapper for ModuleQuickEntity rows that adds a filtered list, a per-user order lookup and two
 * delete statements: one by user plus ids, one by a delete param object.
 */
package com.we.base.module.dao;

import com.we.base.module.dto.ModuleQuickDto;
import com.we.base.module.entity.ModuleQuickEntity;
import com.we.base.module.param.ModuleQuickDeleteParam;
import com.we.base.module.param.ModuleQuickListParam;
import com.we.core.db.base.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 *
 * Dao基类
 *
 */
public interface ModuleQuickBaseDao extends BaseMapper<ModuleQuickEntity>{

    List<ModuleQuickDto> list(
            @Param("listParam") ModuleQuickListParam listParam
    );

    /**
     * Yields a whole ModuleQuickDto row, so callers read the order value from it instead of
     * getting a bare number.
     */
    ModuleQuickDto getMaxOrderNo(
            @Param("userId") long userId
    );

    void deleteByParams(
            @Param("userId") long userId,
            @Param("moduleDetailIds") List<Long> moduleDetailIds
    );

    void deleteByClientType(
            @Param("deleteParam") ModuleQuickDeleteParam deleteParam
    );
}
