/*
 * Maintains organization-to-module links as rows in the shared unilateral relation store, each
 * tagged with ORGANIZATION on one side, MODULE on the other and ORGANIZATION_MODULE as the product
 * type. Every add, delete, existence check and listing builds a relation parameter from that fixed
 * type triple and hands it to the injected relation service, so reads and writes here all use the
 * same key. addSelectBatch and addRemovetBatch read one module's areaScopeStatus through the
 * module detail service, delete the given pairs, and then re-add them or not depending on that
 * status.
 */
package com.we.biz.module.service;

import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.enums.RelationModeEnum;
import com.we.base.common.enums.RelationTypeEnum;
import com.we.base.common.service.ObjectIdParam;
import com.we.base.module.dto.ModuleDetailDto;
import com.we.base.module.service.IModuleDetailBaseService;
import com.we.base.relation.dto.RelationDto;
import com.we.base.relation.param.unilateral.RelationAdd;
import com.we.base.relation.param.unilateral.RelationDelete;
import com.we.base.relation.param.unilateral.RelationExist;
import com.we.base.relation.service.IRelationUnilateralBaseService;
import com.we.biz.module.dto.OrganizationModuleDto;
import com.we.biz.module.param.OrganizationModuleParam;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrganizationModuleService implements IOrganizationModuleService {
	@Autowired
	private IRelationUnilateralBaseService relationUnilateralBaseService;
	/**
	 * Used only by getAreaScopeStaus to read a module's areaScopeStatus for the two status-driven
	 * batch methods.
	 */
	@Autowired
	private IModuleDetailBaseService moduleDetailBaseService;

	public List<OrganizationModuleDto> list(long objectId, int mode) {
		// Only POSITIVE and REVERSE are accepted; any other mode throws the business exception
		// from ExceptionUtil.bEx before any query runs.
		if (mode != RelationModeEnum.POSITIVE.intKey() && mode != RelationModeEnum.REVERSE.intKey()) {
			throw ExceptionUtil.bEx("请传入正确的参数类型");
		}
		ObjectIdParam objectIdParam = null;
		// POSITIVE treats objectId as an organization id and REVERSE treats it as a module id;
		// both keep the ORGANIZATION_MODULE product type, so only these links are listed.
		if (mode == RelationModeEnum.POSITIVE.intKey()) {
			objectIdParam = new ObjectIdParam(objectId, RelationTypeEnum.ORGANIZATION.intKey(), mode,
					ProductTypeEnum.ORGANIZATION_MODULE.intKey());
		} else {
			objectIdParam = new ObjectIdParam(objectId, RelationTypeEnum.MODULE.intKey(), mode,
					ProductTypeEnum.ORGANIZATION_MODULE.intKey());
		}
		return list(objectIdParam);
	}

	@Override
	public int addOne(OrganizationModuleParam relationParam) {
		relationUnilateralBaseService.add(new RelationAdd(relationParam.getOrganizationId(),
				RelationTypeEnum.ORGANIZATION.intKey(), relationParam.getModuleDetailId(),
				RelationTypeEnum.MODULE.intKey(), 0,
				ProductTypeEnum.ORGANIZATION_MODULE.intKey(), 0,
				relationParam.getCurrentUserId(), relationParam.getCurrentAppId()));
		// Returns 0 whatever the relation service reports, so callers cannot read an added count
		// from this method.
		return 0;
	}

	public int addSelectBatch(List<OrganizationModuleParam> relationParamList) {
		// An empty list returns 0 at once, which also keeps getAreaScopeStaus from reading element
		// 0 of an empty list.
		if (Util.isEmpty(relationParamList)) {
			return 0;
		}
		// The status comes from the first entry's module only, and every entry in the batch is
		// handled by it. For example, status 1 means the pairs are deleted and not re-added; any
		// other value means they are deleted and then added back.
		int areaScopeStaus = getAreaScopeStaus(relationParamList);
		// The delete always runs before any add, so the pairs are cleared first whatever the
		// status turns out to be.
		deleteBatch(relationParamList);
		if (areaScopeStaus != 1) {
			addBatch(relationParamList);
		}
		return 0;
	}

	public int addRemovetBatch(List<OrganizationModuleParam> relationParamList) {
		if (Util.isEmpty(relationParamList)) {
			return 0;
		}
		int areaScopeStaus = getAreaScopeStaus(relationParamList);
		deleteBatch(relationParamList);
		// Mirror of addSelectBatch: only status 1 re-adds the pairs, so for a status-1 module the
		// links end up present, and for any other status they end up removed.
		if (areaScopeStaus == 1) {
			addBatch(relationParamList);
		}
		return 0;
	}

	/**
	 * 取第一个参数对应模块的可操作域状态
	 * 
	 * @param relationParamList
	 * @return 模块的 areaScopeStatus
	 */
	private int getAreaScopeStaus(List<OrganizationModuleParam> relationParamList) {
		// Requires a non-empty list; both callers check for an empty list before calling.
		long moduleDetailId = relationParamList.get(0).getModuleDetailId();
		ModuleDetailDto moduleDetailDto = moduleDetailBaseService.get(moduleDetailId);
		return moduleDetailDto.getAreaScopeStatus();
	}

	@Override
	public int addBatch(List<OrganizationModuleParam> relationParamList) {
		List<RelationAdd> relationAddList = CollectionUtil.list();
		relationParamList.stream().forEach(relationParam -> {
			// Each param becomes one RelationAdd with the same fixed types and zeros as addOne,
			// and the whole list goes to the relation service in one call whose result is
			// returned.
			relationAddList.add(new RelationAdd(relationParam.getOrganizationId(), RelationTypeEnum.ORGANIZATION.intKey(),
					relationParam.getModuleDetailId(), RelationTypeEnum.MODULE.intKey(),
					0, ProductTypeEnum.ORGANIZATION_MODULE.intKey(),
					0, relationParam.getCurrentUserId(),
					relationParam.getCurrentAppId()));
		});
		return relationUnilateralBaseService.add(relationAddList);
	}

	@Override
	public int deleteOne(OrganizationModuleParam relationParam) {
		return relationUnilateralBaseService.delete(new RelationDelete(relationParam.getOrganizationId(),
				RelationTypeEnum.ORGANIZATION.intKey(), relationParam.getModuleDetailId(),
				RelationTypeEnum.MODULE.intKey(), 0,
				ProductTypeEnum.ORGANIZATION_MODULE.intKey()));
	}

	public int deleteBatch(List<OrganizationModuleParam> relationParamList) {
		List<RelationDelete> relationDeleteList = CollectionUtil.list();
		relationParamList.stream().forEach(organizationModuleParam -> {
			relationDeleteList
					.add(new RelationDelete(organizationModuleParam.getOrganizationId(), RelationTypeEnum.ORGANIZATION.intKey(),
							organizationModuleParam.getModuleDetailId(), RelationTypeEnum.MODULE.intKey(),
							0, ProductTypeEnum.ORGANIZATION_MODULE.intKey()));
		});
		// The relation service's result is discarded; this overload returns 0.
		relationUnilateralBaseService.delete(relationDeleteList);
		return 0;
	}

	@Override
	public int deleteBatch(ObjectIdParam objectIdParam) {
		// Deletes by whatever object id, relation type, mode and product type the caller put into
		// objectIdParam; nothing is forced to ORGANIZATION_MODULE here.
		return relationUnilateralBaseService.deleteBatch(objectIdParam);
	}

	@Override
	public boolean isExist(OrganizationModuleParam relationParam) {
		return relationUnilateralBaseService.isExist(new RelationExist(relationParam.getOrganizationId(),
				RelationTypeEnum.ORGANIZATION.intKey(), relationParam.getModuleDetailId(),
				RelationTypeEnum.MODULE.intKey(), 0,
				ProductTypeEnum.ORGANIZATION_MODULE.intKey()));
	}

	@Override
	public List<OrganizationModuleDto> list(ObjectIdParam objectIdParam) {
		List<RelationDto> relationDtoList = relationUnilateralBaseService.list(objectIdParam);
		List<OrganizationModuleDto> list = CollectionUtil.list();
		relationDtoList.stream().forEach(relationDto -> {
			// Each relation becomes one DTO built from its master id and slave id, in the order
			// the relation service returned them.
			list.add(new OrganizationModuleDto(relationDto.getMasterId(), relationDto.getSlaveId()));
		});
		return list;
	}
}
