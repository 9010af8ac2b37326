/*
 * Declares the MyBatis mapper queries for roles on top of the generic BaseMapper, each returning
 * RoleDto rows. Most lookups come in pairs, one taking a Page and one without. Each argument is
 * bound under its @Param name, and the mapping statements read it by that name.
 */
package com.we.base.role.dao;

import com.we.base.role.dto.RoleDto;
import com.we.base.role.entity.RoleEntity;
import com.we.base.role.param.RoleSearchParam;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 角色
 */
public interface RoleBaseDao extends BaseMapper<RoleEntity> {

    /**
     * The id list is bound as idList in both this paged overload and the unpaged one below, so
     * both share the same parameter name.
     */
    List<RoleDto> listByIds(@Param("idList") List<Long> idList, Page page);

    List<RoleDto> listByIds(@Param("idList") List<Long> idList);

    /**
     * The whole map is bound as paramMap, so its keys must match the names the mapping statement
     * reads.
     */
    List<RoleDto> listByKeys(@Param("paramMap")Map<String, Object> paramMap, Page page);

    /**
     * The primitive long appId cannot be null, so callers must always supply an id.
     */
    List<RoleDto> listByAppId(@Param("appId") long id, Page page);

    List<RoleDto> listByAppId(@Param("appId") long id);

    List<RoleDto> listByDefault(Page page);

    List<RoleDto> listByDefault();

    List<RoleDto> listByDefaultOrAppId(@Param("appId") long id, Page page);

    List<RoleDto> listByDefaultOrAppId(@Param("appId") long id);

    List<RoleDto> list(Page page);

    List<RoleDto> list();

    List<RoleDto> listKeyWordSearch(@Param("keyword") String keyword);

    /**
     * 根据类型查询列表
     */
    List<RoleDto> listByType(@Param("param") RoleSearchParam searchParam);

    /**
     * 根据类型分页查询列表
     */
    List<RoleDto> listByType(@Param("param") RoleSearchParam searchParam, Page page);

    /**
     * 根据名称查询角色
     * @param name
     * @return
     */
    RoleDto getRoleByName(@Param("name") String name);
}
