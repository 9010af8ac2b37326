package com.we.base.function.dao;

import com.we.base.function.dto.FunctionDto;
import com.we.base.function.entity.FunctionEntity;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 功能baseDao
 *
 */
public interface FunctionBaseDao extends BaseMapper<FunctionEntity> {

    /**
     * 根据id批量查询
     * 
     * @param idList
     * @param page
     * @return
     */
    public List<FunctionDto> listByIds(@Param(value = "idList") List<Long> idList, Page page);

    /**
     * 根据key批量查询
     * 
     * @param paramMap
     * @param page
     * @return
     */
    public List<FunctionDto> listByKeys(@Param(value = "paramMap") Map<String, Object> paramMap, Page page);

    /**
     * 根据id批量查询
     * 
     * @param idList
     * @return
     */
    public List<FunctionDto> listByIds(@Param(value = "idList") List<Long> idList);

    /**
     * 查询所有
     * 
     * @return
     */
    public List<FunctionDto> list();
}
