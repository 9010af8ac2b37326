/*
 * MyBatis mapper that adds term list queries to the inherited BaseMapper. Each @Param name is how
 * the mapping SQL refers to that argument.
 */
package com.we.base.term.dao;

import com.we.base.term.dto.TermDto;
import com.we.base.term.entity.TermEntity;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface TermBaseDao extends BaseMapper<TermEntity> {

	 List<TermDto> listByIds(@Param("idList")List<Long> idList,Page page);

	 List<TermDto> list4Search(@Param("keyword")String keyword, Page page);

	List<TermDto> listByKeys(@Param("paramMap")Map<String, Object>  paramMap, Page page);

	List<TermDto> listByAppId(@Param("appId") long appId, Page page);
	/**
	 * Takes only a page, so which rows count as default is fixed in the mapping SQL.
	 */
	List<TermDto> listByDefault(Page page);
	List<TermDto> listByDefaultOrAppId(@Param("appId") long appId, Page page);

}
