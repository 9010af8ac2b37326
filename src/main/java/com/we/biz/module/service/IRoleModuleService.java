/*
 * Relation-service contract between roles and module details, adding a list query whose type flag
 * picks the key, plus physical deletes keyed by master id or by slave id.
 */
package com.we.biz.module.service;

import com.we.base.common.service.IRelationService;
import com.we.base.common.service.ObjectIdParam;
import com.we.base.relation.param.unilateral.RelationDeleteByMasterId;
import com.we.base.relation.param.unilateral.RelationDeleteBySlaveId;
import com.we.biz.module.dto.RoleModuleDto;
import com.we.biz.module.param.RoleModuleParam;

import java.util.List;

/**
 * @describe: 角色和模块的关联表接口
 */
public interface IRoleModuleService extends IRelationService<RoleModuleDto, RoleModuleParam,ObjectIdParam> {

	/**
	 * 查询列表
	 * @param id
	 * @param type 0表示通过角色查列表，1表示通过模块详情id查列表
	 */
	List<RoleModuleDto> list(long id, int type);

	/**
	 * 物理删除
	 * @param deleteByMasterId
	 */
	int deletePhysicsByMasterId(RelationDeleteByMasterId deleteByMasterId);

	/**
	 * Physical-delete counterpart keyed by slave id rather than master id; like the master-id
	 * variant, it returns an int.
	 */
	int deletePhysicsBySlaveId(RelationDeleteBySlaveId deleteBySlaveId);
}
