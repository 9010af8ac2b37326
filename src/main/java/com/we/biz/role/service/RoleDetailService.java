/*
 * Assembles back-office role details and reconciles a role's functions and platforms with a
 * requested set. list pages roles of the BACK type and, for each one, reads the linked function
 * ids and platform ids, then loads the function and platform records; a lone ALL platform id is
 * shown as one synthetic entry instead of being looked up. roleDetailAdd runs function
 * reconciliation and then platform reconciliation, each adding ids that are requested but not
 * stored and deleting ids that are stored but not requested. listFront returns paged FRONT-type
 * roles with no relation lookups.
 */
package com.we.biz.role.service;

import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.enums.RelationModeEnum;
import com.we.base.common.enums.RelationTypeEnum;
import com.we.base.common.enums.UserRoleTypeEnum;
import com.we.base.common.service.ObjectIdParam;
import com.we.base.function.service.IFunctionBaseService;
import com.we.base.platform.dto.PlatformDto;
import com.we.base.platform.service.IPlatformBaseService;
import com.we.base.role.dto.RoleDto;
import com.we.base.role.enums.RolePlatformEnum;
import com.we.base.role.param.RoleSearchParam;
import com.we.base.role.service.IRoleBaseService;
import com.we.base.utils.bean.BeanTransferUtil;
import com.we.biz.role.dto.RoleDetailDto;
import com.we.biz.role.param.RoleDetailAddParam;
import com.we.biz.role.param.RoleFunctionParam;
import com.we.biz.role.param.RolePlatformParam;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Role Detail Service
 */
@Service
public class RoleDetailService implements IRoleDetailService{
	
	@Autowired
	private IRoleBaseService roleBaseService;
	
	@Autowired
	private IRoleFunctionService roleFunctionService;
	
	@Autowired
	private IRolePlatformService rolePlatformService;
	
	@Autowired
	private IFunctionBaseService functionBaseService;

	@Autowired
	private IPlatformBaseService platformBaseService;
	
	public Page<RoleDetailDto> list(Page page) {
		List<RoleDetailDto> roleDetailDtos = CollectionUtil.list(); 
		RoleSearchParam roleSearchParam = new RoleSearchParam();
		roleSearchParam.setType(UserRoleTypeEnum.BACK.intKey());
		roleBaseService.listByTypePage(roleSearchParam ,page).stream().forEach(roleDto -> {
			// Copies the base role fields into the detail DTO; the function and platform lists
			// stay unset when the role has no such relations.
			RoleDetailDto roleDetailDto = BeanTransferUtil.toObject(roleDto, RoleDetailDto.class);
			// Build function List
			List<Long> relationIds = roleFunctionService.listById(new ObjectIdParam(roleDetailDto.getId(), 
							RelationTypeEnum.ROLE.intKey(), RelationModeEnum.POSITIVE.intKey(), ProductTypeEnum.ROLE_FUNCTION.intKey()));
			if(!Util.isEmpty(relationIds)) {
				roleDetailDto.setFunctionDtoList(functionBaseService.list(relationIds));
			}
			
			// Build platform list
			List<Long> platFormIds = roleFunctionService.listById(new ObjectIdParam(roleDetailDto.getId(), 
							RelationTypeEnum.ROLE.intKey(), RelationModeEnum.POSITIVE.intKey(), ProductTypeEnum.ROLE_PLATFORM.intKey()));
			if(!Util.isEmpty(platFormIds)) 
			{
				// see if this role has the platform 'ALL'
				if(1 == platFormIds.size() && RolePlatformEnum.ALL.intKey() == platFormIds.get(0)) {
					List<PlatformDto> list = CollectionUtil.list();
					PlatformDto platformDto = new PlatformDto();
					platformDto.setId(RolePlatformEnum.ALL.intKey());
					platformDto.setName(RolePlatformEnum.ALL.value());
					list.add(platformDto);
					roleDetailDto.setPlatformDtoList(list);
				} else {
					// customized platform relations
					roleDetailDto.setPlatformDtoList(platformBaseService.listByIds(platFormIds));
				}
			}
			roleDetailDtos.add(roleDetailDto);
		});
		// Page.setList supplies the return value, so the page passed in carries the built list
		// back to the caller.
		return page.setList(roleDetailDtos);
	}

	/**
	 * 1.缺少的:新增<br>
	 * 2.多余的:删除<br>
	 * @param roleDetailAddParam
	 */
	public int roleDetailAdd(RoleDetailAddParam roleDetailAddParam) {
		// Returns the sum of both reconciliation counts; a null function or platform list leaves
		// that side unchanged and contributes 0.
		return roleFunctionAdd(roleDetailAddParam) + rolePlatformAdd(roleDetailAddParam);
	}

	public Page<RoleDto> listFront(Page page) {
		RoleSearchParam roleSearchParam = new RoleSearchParam();
		roleSearchParam.setType(UserRoleTypeEnum.FRONT.intKey());
		return page.setList(roleBaseService.listByTypePage(roleSearchParam , page));
	}

	/**
	 * 1.缺少的:新增<br>
	 * 2.多余的:删除<br>
	 * @param roleDetailAddParam
	 */
	public int roleFunctionAdd(RoleDetailAddParam roleDetailAddParam) {
		int num = 0;
		// 没有传功能: 功能不变
		if (null == roleDetailAddParam.getFunctionIds()) {
			return num;
		}
		// Current function ids of the role, read as slave ids of its positive-mode ROLE_FUNCTION
		// relations.
		List<Long> roleFunctionIds = roleFunctionService.listById(new ObjectIdParam(roleDetailAddParam.getRoleId(), 
				RelationTypeEnum.ROLE.intKey(), RelationModeEnum.POSITIVE.intKey(), ProductTypeEnum.ROLE_FUNCTION.intKey()));
		// history role function exists
		if((null != roleFunctionIds) && roleFunctionIds.size() > 0) {
			// Lack of the function
			List<Long> listAdd = roleDetailAddParam.getFunctionIds().parallelStream()
					.filter(functionId -> roleFunctionIds.contains(functionId) == false).collect(Collectors.toList());
			if(!Util.isEmpty(listAdd)) {
				List<RoleFunctionParam> roleFunctionParams = CollectionUtil.list();
				listAdd.stream().forEach(relationId -> {
					roleFunctionParams.add(new RoleFunctionParam(roleDetailAddParam.getRoleId(), relationId));
				});
				// Adds run before deletes; the two id sets cannot overlap, so this order does not
				// change the final links.
				num += roleFunctionService.addBatch(roleFunctionParams);
			}
			// Redundant function in history
			List<Long> listDelete = roleFunctionIds.parallelStream().filter(functionId -> roleDetailAddParam.getFunctionIds().contains(functionId) == false).collect(Collectors.toList());
			if(!Util.isEmpty(listDelete)) {
				List<RoleFunctionParam> roleFunctionParams = CollectionUtil.list();
				listDelete.stream().forEach(relationId -> {
					roleFunctionParams.add(new RoleFunctionParam(roleDetailAddParam.getRoleId(), relationId));
				});
				num += roleFunctionService.deleteBatch(roleFunctionParams);
			}		
		} else {
			// no history: add all role functions
			List<RoleFunctionParam> roleFunctionParams = CollectionUtil.list();
			roleDetailAddParam.getFunctionIds().stream().forEach(relationId -> {
				roleFunctionParams.add(new RoleFunctionParam(roleDetailAddParam.getRoleId(), relationId));
			});
			// With nothing stored, every requested id is added without filtering, so duplicates in
			// the request are passed on as they are.
			num += roleFunctionService.addBatch(roleFunctionParams);
		}
		return num;
	}

	public int rolePlatformAdd(RoleDetailAddParam roleDetailAddParam) {
		int num = 0;
		// 没有传平台: 平台不变
		if (null == roleDetailAddParam.getPlatformIds()) {
			return num;
		}
		// Platform ids are read through the function service's listById with the ROLE_PLATFORM
		// product type, the same lookup that list uses.
		List<Long> rolePlatformIds = roleFunctionService.listById(new ObjectIdParam(roleDetailAddParam.getRoleId(), 
				RelationTypeEnum.ROLE.intKey(), RelationModeEnum.POSITIVE.intKey(), ProductTypeEnum.ROLE_PLATFORM.intKey()));
		// See if history role platform exists
		if((null != rolePlatformIds) && rolePlatformIds.size() > 0) {
			// The same diff as for functions: requested ids not yet linked are added, then linked
			// ids no longer requested are deleted through the platform service.
			List<Long> listAdd = roleDetailAddParam.getPlatformIds().parallelStream()
					.filter(platformId -> rolePlatformIds.contains(platformId) == false).collect(Collectors.toList());
			if(!Util.isEmpty(listAdd)) {
				List<RolePlatformParam> rolePlatformParams = CollectionUtil.list();
				listAdd.stream().forEach(relationId -> {
					rolePlatformParams.add(new RolePlatformParam(roleDetailAddParam.getRoleId(), relationId));
				});
				num += rolePlatformService.addBatch(rolePlatformParams);
			}
			List<Long> listDelete = rolePlatformIds.parallelStream().filter(platformId -> roleDetailAddParam.getPlatformIds().contains(platformId) == false).collect(Collectors.toList());
			if(!Util.isEmpty(listDelete)) {
				List<RolePlatformParam> rolePlatformParams = CollectionUtil.list();
				listDelete.stream().forEach(relationId -> {
					rolePlatformParams.add(new RolePlatformParam(roleDetailAddParam.getRoleId(), relationId));
				});
				num += rolePlatformService.deleteBatch(rolePlatformParams);
			}
		} else {
			List<RolePlatformParam> rolePlatformParams = CollectionUtil.list();
			// No platforms are stored, so each requested id, including the ALL key if it is sent,
			// is linked.
			roleDetailAddParam.getPlatformIds().stream().forEach(relationId -> {
				rolePlatformParams.add(new RolePlatformParam(roleDetailAddParam.getRoleId(), relationId));
			});
			num += rolePlatformService.addBatch(rolePlatformParams);
		}
		return num;
	}
	
}
