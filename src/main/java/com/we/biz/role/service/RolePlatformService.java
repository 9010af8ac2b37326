/*
 * Stores and queries role-to-platform links as unilateral relations, with the role as master and
 * the platform as slave under the ROLE_PLATFORM product type. Add, delete and existence checks
 * build the same key from a RolePlatformParam, so they hit the same rows. list and listById turn
 * stored relations back into pairs or bare platform ids. listPlatformsById reads a role's platform
 * ids and hands them to the platform business service to load the platform records.
 */
package com.we.biz.role.service;

import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.enums.RelationModeEnum;
import com.we.base.common.enums.RelationTypeEnum;
import com.we.base.common.service.ObjectIdParam;
import com.we.base.platform.dto.PlatformDto;
import com.we.base.relation.dto.RelationDto;
import com.we.base.relation.param.unilateral.RelationAdd;
import com.we.base.relation.param.unilateral.RelationDelete;
import com.we.base.relation.param.unilateral.RelationExist;
import com.we.base.relation.service.IRelationUnilateralBaseService;
import com.we.biz.platform.service.IPlatformBizService;
import com.we.biz.role.dto.RolePlatformDto;
import com.we.biz.role.param.RolePlatformParam;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.Util;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RolePlatformService implements IRolePlatformService
{
	@Autowired
	private IRelationUnilateralBaseService relationUnilateralBaseService;
	
	/**
	 * Used only by listPlatformsById to turn platform ids into platform DTOs.
	 */
	@Autowired
	private IPlatformBizService platformBizService;

	@Override
	public int addOne(RolePlatformParam platformParam)
	{
		RelationAdd relationAdd = new RelationAdd(platformParam.getRoleId(), 
				RelationTypeEnum.ROLE.intKey(), platformParam.getPlatformId(),
				RelationTypeEnum.PLATFORM.intKey(), 0,
				ProductTypeEnum.ROLE_PLATFORM.intKey(), 0);
		RelationDto relationDto = relationUnilateralBaseService.add(relationAdd);
		// An empty result from the base add is reported as 0 links added, otherwise as 1.
		return Util.isEmpty(relationDto) ? 0 : 1;
	}

	@Override
	public int addBatch(List<RolePlatformParam> platformParamList)
	{
		List<RelationAdd> relationAddList = CollectionUtil.list();
		platformParamList.stream().forEach(rolePlatformParam -> {
			relationAddList.add(new RelationAdd(rolePlatformParam.getRoleId(), 
					RelationTypeEnum.ROLE.intKey(), rolePlatformParam.getPlatformId(),
					RelationTypeEnum.PLATFORM.intKey(), 0,
					ProductTypeEnum.ROLE_PLATFORM.intKey(), 0));
		});
		// The whole list is sent in one call, and the base service's count is returned unchanged.
		return relationUnilateralBaseService.add(relationAddList);
	}

	@Override
	public int deleteOne(RolePlatformParam platformParam)
	{
		RelationDelete relationDelete = new RelationDelete(platformParam.getRoleId(), 
				RelationTypeEnum.ROLE.intKey(), platformParam.getPlatformId(),
				RelationTypeEnum.PLATFORM.intKey(), 0,
				ProductTypeEnum.ROLE_PLATFORM.intKey());
		return relationUnilateralBaseService.delete(relationDelete);
	}

	@Override
	public int deleteBatch(List<RolePlatformParam> platformParamList)
	{
		List<RelationDelete> relationDeleteList = CollectionUtil.list();
		platformParamList.stream().forEach(platformParam -> {
			relationDeleteList.add(new RelationDelete(platformParam.getRoleId(), 
					RelationTypeEnum.ROLE.intKey(), platformParam.getPlatformId(),
					RelationTypeEnum.PLATFORM.intKey(), 0,
					ProductTypeEnum.ROLE_PLATFORM.intKey()));
		});
		// The deletes go to the base service in one call, and its return value is passed back
		// unchanged.
		return relationUnilateralBaseService.delete(relationDeleteList);
	}

	@Override
	public int deleteBatch(ObjectIdParam objectIdParam)
	{
		// No product type is forced here; the ObjectIdParam alone selects what is removed.
		return relationUnilateralBaseService.deleteBatch(objectIdParam);
	}

	@Override
	public boolean isExist(RolePlatformParam platformParam)
	{
		RelationExist relationExist = new RelationExist(platformParam.getRoleId(), 
				RelationTypeEnum.ROLE.intKey(), platformParam.getPlatformId(),
				RelationTypeEnum.PLATFORM.intKey(), 0,
				ProductTypeEnum.ROLE_PLATFORM.intKey());
		return relationUnilateralBaseService.isExist(relationExist);
	}

	@Override
	public List<RolePlatformDto> list(ObjectIdParam objectIdParam)
	{
		List<RelationDto> relationDtoList = relationUnilateralBaseService.list(objectIdParam);
		List<RolePlatformDto> rolePlatformDtoList = CollectionUtil.list();
		relationDtoList.stream().forEach(relationDto -> {
			// The master id is the role and the slave id is the platform, matching how addOne
			// writes them.
			rolePlatformDtoList.add(new RolePlatformDto(relationDto.getMasterId(), relationDto.getSlaveId()));
		});
		return rolePlatformDtoList;
	}

	public List<Long> listById(ObjectIdParam objectIdParam) {
		// Keeps only slave ids, so for ROLE_PLATFORM filters these are platform ids, in the order
		// the base service returns them.
		List<RelationDto> relationDtoList = relationUnilateralBaseService.list(objectIdParam);
		List<Long> platformIds = CollectionUtil.list();
		relationDtoList.stream().forEach(relationDto -> {
			platformIds.add(relationDto.getSlaveId());
		});
		return platformIds;
	}

	public List<PlatformDto> listPlatformsById(long id) {
		// Fixed filter: positive-mode ROLE_PLATFORM relations whose master is the given role id.
		List<RelationDto> relationDtoList = relationUnilateralBaseService.list(new ObjectIdParam(id, 
				RelationTypeEnum.ROLE.intKey(), RelationModeEnum.POSITIVE.intKey(), ProductTypeEnum.ROLE_PLATFORM.intKey()));
		List<Long> platformIds = CollectionUtil.list();
		relationDtoList.stream().forEach(relationDto -> {
			platformIds.add(relationDto.getSlaveId());
		});
		// Unlike the role detail listing, no special case for the RolePlatformEnum.ALL id is
		// applied here; every stored id goes to listByIds as read.
		return platformBizService.listByIds(platformIds);
	}

}
