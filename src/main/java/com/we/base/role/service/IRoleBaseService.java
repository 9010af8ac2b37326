/*
 * Role service contract that adds lookups by id, app id, default set, type and name to the base
 * CRUD operations. Several queries come in pairs: one overload takes a Page for paging, and the
 * other returns a plain list.
 */
package com.we.base.role.service;

import com.we.base.common.param.BaseAppIdParam;
import com.we.base.common.service.IBaseService;
import com.we.base.role.dto.RoleDto;
import com.we.base.role.param.RoleAddParam;
import com.we.base.role.param.RoleKeyWordParam;
import com.we.base.role.param.RoleSearchParam;
import com.we.base.role.param.RoleUpdateParam;
import com.we.core.db.page.Page;

import java.util.List;

/**
 * 角色接口
 */
public interface IRoleBaseService extends IBaseService<RoleDto, RoleAddParam, RoleUpdateParam> {

    RoleDto get(long id);

    List<RoleDto> list(List<Long> ids);

    /**
     * The app id comes from BaseAppIdParam; this overload pages the result, and the next one
     * returns a plain list.
     */
    Page<RoleDto> listByAppId(BaseAppIdParam baseAppIdParam, Page page);

    List<RoleDto> listByAppId(BaseAppIdParam baseAppIdParam);

    /**
     * Takes no app id at all, only paging; the overload below drops paging too.
     */
    Page<RoleDto> listByDefault(Page page);

    List<RoleDto> listByDefault();

    Page<RoleDto> listByDefaultOrAppId(BaseAppIdParam baseAppIdParam, Page page);

    List<RoleDto> listByDefaultOrAppId(BaseAppIdParam baseAppIdParam);

    List<RoleDto> list();

    Page<RoleDto> list(Page page);

    /**
     * 按名称关键字查询
     */
    List<RoleDto> listKeyWordSearch(RoleKeyWordParam roleKeyWordParam);

    /**
     * 根据类型查询列表
     */
    List<RoleDto> listByType(RoleSearchParam roleSearchParam);

    /**
     * 根据类型分页查询列表
     */
    List<RoleDto> listByTypePage(RoleSearchParam roleSearchParam, Page page);

    /**
     * 根据名称查询角色
     */
    RoleDto getRoleByName(String name);
}
