/*
 * Mapper for ReadingModuleEntity rows that adds one query taking a ReadingModuleSearchParam, bound
 * under the name param, and returning ReadingModuleDto rows.
 */
package com.we.base.module.dao;

import com.we.base.module.dto.ReadingModuleDto;
import com.we.base.module.entity.ReadingModuleEntity;
import com.we.base.module.param.ReadingModuleSearchParam;
import com.we.core.db.base.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 *
 * Dao基类
 *
 */
public interface ReadingModuleBaseDao extends BaseMapper<ReadingModuleEntity>{

    List<ReadingModuleDto> listByParam(
            @Param("param") ReadingModuleSearchParam param
    );

}
