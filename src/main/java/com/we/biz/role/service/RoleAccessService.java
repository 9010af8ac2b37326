/*
 * Stores and queries role-to-access links as unilateral relations in the relation base service,
 * with the role as master and the access entry as slave under the ROLE_ACCESS product type. The
 * single and batch adds and deletes and the existence check all build the same role/access key
 * from a RoleAccessParam, so rows written by one are found by the others. list turns stored
 * relations back into role/access pairs. The class keeps no state of its own and delegates all
 * persistence to the relation service.
 */
package com.we.biz.role.service;

import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.enums.RelationTypeEnum;
import com.we.base.common.service.ObjectIdParam;
import com.we.base.relation.dto.RelationDto;
import com.we.base.relation.param.unilateral.RelationAdd;
import com.we.base.relation.param.unilateral.RelationDelete;
import com.we.base.relation.param.unilateral.RelationExist;
import com.we.base.relation.service.IRelationUnilateralBaseService;
import com.we.biz.role.dto.RoleAccessDto;
import com.we.biz.role.param.RoleAccessParam;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.Util;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RoleAccessService implements IRoleAccessService {

	@Autowired
	private IRelationUnilateralBaseService relationUnilateralBaseService;

	@Override
	public int addOne(RoleAccessParam roleAccessPara) {
		RelationAdd relationAdd = new RelationAdd(roleAccessPara.getRoleId(),
				RelationTypeEnum.ROLE.intKey(), roleAccessPara.getAccessId(),
				RelationTypeEnum.ACCESS.intKey(), 0,
				ProductTypeEnum.ROLE_ACCESS.intKey(), 0);
		RelationDto relationDto = relationUnilateralBaseService.add(relationAdd);
		// The base service returns the created relation, so an empty result is reported as 0 links
		// added and any returned relation as 1.
		return Util.isEmpty(relationDto) ? 0 : 1;
	}

	public int addBatch(List<RoleAccessParam> roleAccessPara) {
		// Each param becomes one RelationAdd with the same fields as addOne, and the whole list
		// goes to the base service in one call whose count is returned unchanged.
		List<RelationAdd> relationAddList = CollectionUtil.list();
		roleAccessPara.stream().forEach(roleAccessParam -> {
			relationAddList.add(new RelationAdd(roleAccessParam.getRoleId(), 
					RelationTypeEnum.ROLE.intKey(), roleAccessParam.getAccessId(),
					RelationTypeEnum.ACCESS.intKey(), 0,
					ProductTypeEnum.ROLE_ACCESS.intKey(), 0));
		});
		return relationUnilateralBaseService.add(relationAddList);
	}

	@Override
	public int deleteOne(RoleAccessParam roleAccessPara) {
		RelationDelete relationDelete = new RelationDelete(roleAccessPara.getRoleId(), 
				RelationTypeEnum.ROLE.intKey(), roleAccessPara.getAccessId(),
				RelationTypeEnum.ACCESS.intKey(), 0,
				ProductTypeEnum.ROLE_ACCESS.intKey());
		return relationUnilateralBaseService.delete(relationDelete);
	}

	public int deleteBatch(List<RoleAccessParam> roleAccessPara) {
		// Works like addBatch: the deletes are collected first and sent in a single call, so an
		// empty input list still reaches the base service.
		List<RelationDelete> relationDeleteList = CollectionUtil.list();
		roleAccessPara.stream().forEach(roleAccessParam -> {
			relationDeleteList.add(new RelationDelete(roleAccessParam.getRoleId(), 
					RelationTypeEnum.ROLE.intKey(), roleAccessParam.getAccessId(),
					RelationTypeEnum.ACCESS.intKey(), 0,
					ProductTypeEnum.ROLE_ACCESS.intKey()));
		});
		return relationUnilateralBaseService.delete(relationDeleteList);
	}

	@Override
	public int deleteBatch(ObjectIdParam objectIdParam) {
		// The filter is passed through as given, so the ids and types inside objectIdParam alone
		// decide which relations are removed; no access product type is forced here.
		return relationUnilateralBaseService.deleteBatch(objectIdParam);
	}

	@Override
	public boolean isExist(RoleAccessParam roleAccessPara) {
		RelationExist relationExist = new RelationExist(roleAccessPara.getRoleId(), 
				RelationTypeEnum.ROLE.intKey(), roleAccessPara.getAccessId(),
				RelationTypeEnum.ACCESS.intKey(), 0,
				ProductTypeEnum.ROLE_ACCESS.intKey());
		return relationUnilateralBaseService.isExist(relationExist);
	}

	@Override
	public List<RoleAccessDto> list(ObjectIdParam objectIdParam) {
		List<RelationDto> relationDtoList = relationUnilateralBaseService.list(objectIdParam);
		List<RoleAccessDto> roleAccessDtoList = CollectionUtil.list();
		relationDtoList.stream().forEach(relationDto -> {
			// The master id is the role and the slave id is the access entry, matching how addOne
			// writes them.
			roleAccessDtoList.add(new RoleAccessDto(relationDto.getMasterId(), relationDto.getSlaveId()));
		});
		return roleAccessDtoList;
	}

}
