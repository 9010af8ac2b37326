/*
 * Relation-service contract between organizations and module details, extending the generic
 * relation interface with a list query whose type flag picks the key, plus three batch operations.
 */
package com.we.biz.module.service;

import com.we.base.common.service.IRelationService;
import com.we.base.common.service.ObjectIdParam;
import com.we.biz.module.dto.OrganizationModuleDto;
import com.we.biz.module.param.OrganizationModuleParam;

import java.util.List;

/**
 * @describe: 机构和模块的关联表接口
 */
public interface IOrganizationModuleService extends IRelationService<OrganizationModuleDto,OrganizationModuleParam,ObjectIdParam> {

	/**
	 * 查询列表
	 * @param id
	 * @param type 0表示通过机构查列表，1表示通过模块详情id查列表
	 */
	List<OrganizationModuleDto> list(long id, int type);
	/**
	 * All three batch methods take a list of organization-module params and return an int.
	 */
	int addBatch(List<OrganizationModuleParam> param);


    int addSelectBatch(List<OrganizationModuleParam> param);


    int addRemovetBatch(List<OrganizationModuleParam> param);
}
