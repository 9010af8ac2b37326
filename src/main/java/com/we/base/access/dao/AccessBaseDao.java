package com.we.base.access.dao;

import com.we.base.access.dto.AccessDto;
import com.we.base.access.entity.AccessEntity;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * auth的权限数据访问类
 *
 */
public interface AccessBaseDao extends BaseMapper<AccessEntity> {
    /**
     * 根据id,批量查找
     *
     * @param idList
     * @param page
     * @return java.util.List<com.we.base.access.dto.AccessDto>
     *
     */
    public List<AccessDto> listByIds(@Param("idList") List<Long> idList, Page page);

    /**
     * 根据key字段查找
     *
     * @param paramMap
     * @param page
     * @return java.util.List<com.we.base.access.dto.AccessDto>
     *
     */
    public List<AccessDto> listByKeys(@Param("paramMap") Map<String, Object> paramMap, Page page);

    /**
     * 根据id查找一个
     *
     * @param id
     * @return com.we.base.access.dto.AccessDto
     *
     */
    public AccessDto get(@Param("id") long id);

    /**
     * 列出所有的values
     *
     * @return java.util.List<com.we.base.access.dto.AccessDto>
     *
     */
    public List<AccessDto> list();

    /**
     * 列出所有的values
     *
     * @param page
     * @return java.util.List<com.we.base.access.dto.AccessDto>
     */
    public List<AccessDto> list(Page page);

}
