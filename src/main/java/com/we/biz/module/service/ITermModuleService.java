/*
 * Relation-service contract between terms and module details, adding a list query whose type flag
 * picks the key, and a batch add.
 */
package com.we.biz.module.service;

import com.we.base.common.service.IRelationService;
import com.we.base.common.service.ObjectIdParam;
import com.we.biz.module.dto.TermModuleDto;
import com.we.biz.module.param.TermModuleParam;

import java.util.List;

/**
 * @describe: 学期和模块的关联表接口
 */
public interface ITermModuleService extends IRelationService<TermModuleDto,TermModuleParam,ObjectIdParam> {

	/**
	 * 查询列表
	 * @param id
	 * @param type 0表示通过学期查列表，1表示通过模块详情id查列表
	 */
	List<TermModuleDto> list(long id, int type);
	/**
	 * The param type marks both termId and moduleDetailId with a minimum of 1.
	 */
	int addBatch(List<TermModuleParam> param);
}
