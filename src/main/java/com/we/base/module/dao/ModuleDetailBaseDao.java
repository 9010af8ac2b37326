/*
 * Mapper for ModuleDetailEntity rows that adds filtered queries returning ModuleDetailBizDto
 * rather than the entity's plain DTO type.
 */
package com.we.base.module.dao;

import com.we.base.module.dto.ModuleDetailBizDto;
import com.we.base.module.entity.ModuleDetailEntity;
import com.we.base.module.param.ModuleDetailListParam;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 *
 * Dao基类
 *
 */
public interface ModuleDetailBaseDao extends BaseMapper<ModuleDetailEntity>{

    /**
     * Paged form: the Page is bound as page next to listParam, and ModuleDetailBaseService then
     * stores the returned rows back into that same Page.
     */
    List<ModuleDetailBizDto> list(
            @Param("listParam") ModuleDetailListParam listParam,
            @Param("page") Page page
    );

    List<ModuleDetailBizDto> list(
            @Param("listParam") ModuleDetailListParam listParam
    );

    ModuleDetailBizDto getDetail(
            @Param("id") long id
    );

}
