/*
 * Declares the MyBatis mapper for class detail rows, with paged and unpaged lookups by id list or
 * key map, and getByClassId, which returns the single detail DTO tied to a class id, or null when
 * none matches.
 */
package com.we.base.classes.dao;

import com.we.base.classes.dto.ClassDetailDto;
import com.we.base.classes.entity.ClassDetailEntity;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface ClassDetailBaseDao extends BaseMapper<ClassDetailEntity>{
    List<ClassDetailDto> listByIds(@Param("idList")List<Long> idList, Page page);
	List<ClassDetailDto> listByIds(@Param("idList")List<Long> idList);
    List<ClassDetailDto> listByKeys(@Param("paramMap")Map<String,Object> paramMap, Page page);
	List<ClassDetailDto> listByKeys(@Param("paramMap")Map<String,Object> paramMap);
	
	ClassDetailDto getByClassId(@Param("classId") long classId);
}
