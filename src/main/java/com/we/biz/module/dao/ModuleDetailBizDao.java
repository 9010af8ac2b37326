/*
 * MyBatis mapper whose methods bind arguments by their @Param names: list pages module detail rows
 * filtered by a set of ids, and the two find methods turn relation parameters into lists of ids.
 */
package com.we.biz.module.dao;

import com.we.base.module.dto.ModuleDetailBizDto;
import com.we.base.module.param.ModuleDetailListParam;
import com.we.biz.user.param.relation.RelationParam;
import com.we.core.db.page.Page;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;

public interface ModuleDetailBizDao {
	
	/**
	 * 模块表list
	 */
	List<ModuleDetailBizDto> list(@Param("listParam") ModuleDetailListParam listParam,@Param("setIds") Set<Long> setIds, @Param("page") Page page);


	List<Long> findByTermRelation(@Param("termParam") List<RelationParam> termParam);


	List<Long> findBySubjectRelation(@Param("listParam") List<RelationParam> listParam);

}
