/*
 * Relation-service contract between subjects and module details, adding a list query whose type
 * flag picks the key, and a batch add.
 */
package com.we.biz.module.service;

import com.we.base.common.service.IRelationService;
import com.we.base.common.service.ObjectIdParam;
import com.we.biz.module.dto.SubjectModuleDto;
import com.we.biz.module.param.SubjectModuleParam;

import java.util.List;

/**
 * @describe: 科目和模块的关联表接口
 */
public interface ISubjectModuleService extends IRelationService<SubjectModuleDto,SubjectModuleParam,ObjectIdParam> {

	/**
	 * 查询列表
	 * @param id
	 * @param type 0表示通过学科查列表，1表示通过模块详情id查列表
	 */
	List<SubjectModuleDto> list(long id, int type);
	/**
	 * The param type marks both subjectId and moduleDetailId with a minimum of 1.
	 */
	int addBatch(List<SubjectModuleParam> param);
}
