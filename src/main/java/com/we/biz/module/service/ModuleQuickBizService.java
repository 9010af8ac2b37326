/*
 * Manages each user's quick-access module list for each client type. list starts from the modules
 * the user is allowed to use. When the user has no quick entries yet, it seeds them from the
 * base-marked modules; otherwise it returns the stored entries that are still allowed. add appends
 * entries after the user's highest order number and removes a matching operation log entry for
 * each one. update replaces every entry for one client type. This service and the operation log
 * service call each other through injected fields.
 */
package com.we.biz.module.service;

import com.we.base.module.dto.ModuleDetailBizDto;
import com.we.base.module.dto.ModuleOperationalLogDto;
import com.we.base.module.dto.ModuleQuickDto;
import com.we.base.module.param.ModuleOperationalLogListparam;
import com.we.base.module.param.ModuleQuickAddParam;
import com.we.base.module.param.ModuleQuickBizUpdateParam;
import com.we.base.module.param.ModuleQuickDeleteParam;
import com.we.base.module.param.ModuleQuickListParam;
import com.we.base.module.param.ModuleQuickUpdateParam;
import com.we.base.module.param.UserModuleListParam;
import com.we.base.module.service.IModuleQuickBaseService;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.util.BeanTransferUtil;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ModuleQuickBizService implements IModuleQuickBizService {
	
	@Autowired
	private IModuleDetailBizService moduleDetailBizService;
	@Autowired
	private IModuleQuickBaseService moduleQuickBaseService;
	@Autowired
	private IUserModuleService userModuleService;
	@Autowired
	private IModuleOperationalLogBizService moduleOperationalLogBizService;
	

	@Override
	public List<ModuleDetailBizDto> list(ModuleQuickListParam listParam) {
		//获取有权限的功能
		UserModuleListParam userModuleListParam = BeanTransferUtil.toObject(listParam, UserModuleListParam.class);
		List<ModuleDetailBizDto> list = userModuleService.list(userModuleListParam);
		// Returns null, not an empty list, when the user has no permitted modules, so callers must
		// check for null.
		if(Util.isEmpty(list))return null;
		//拿到所有有权限的moduleIds
		List<Long> userModuleIds = list.stream().map(dto -> dto.getId()).collect(Collectors.toList());
		
		//先访问快捷功能表
		List<ModuleQuickDto> userQuickModule = moduleQuickBaseService.list(listParam);
		
		
		List<ModuleDetailBizDto> moduleDetailBizDtos = CollectionUtil.list();
		
		if(Util.isEmpty(userQuickModule)){
			//获取基础功能
			//保存到快捷功能
			moduleDetailBizDtos = list.stream().filter(dto -> dto.getBaseMark() == 1).collect(Collectors.toList());
			
			addModuleQuick(listParam,moduleDetailBizDtos);
		}else {
			//根据快捷功能查询所有功能信息
			List<Long> quickModuleIds = userQuickModule.stream().filter(quickModule -> userModuleIds.contains(quickModule.getModuleDetailId()))
					.map(quickModule -> quickModule.getModuleDetailId()).collect(Collectors.toList());
			moduleDetailBizDtos = moduleDetailBizService.getModuleDetailDtos(quickModuleIds);
		}
		return moduleDetailBizDtos;
	}

	
	
	
	
	public void add(List<ModuleQuickAddParam> addParams) {
		if(Util.isEmpty(addParams))return;
		//获取最大orderNo
		int maxOrderNo = 0;
		// The maximum order number is looked up only for the first param's user and then used for
		// every param. With no existing entry, counting starts from 0. For example, a maximum of 5
		// gives the new entries 6, 7 and so on.
		ModuleQuickDto moduleQuickDto = moduleQuickBaseService.getMaxOrderNo(addParams.get(0).getUserId());
		if(!Util.isEmpty(moduleQuickDto)){
			maxOrderNo  = moduleQuickDto.getOrderNo();
		}
		//批量插入
		for(ModuleQuickAddParam addParam :addParams){
			maxOrderNo++;
			addParam.setOrderNo(maxOrderNo);
			// For each module added, the operation log is searched by creator, client type and
			// module, and the first entry found is deleted.
			ModuleOperationalLogListparam moduleOperationalLogListparam = new ModuleOperationalLogListparam();
			moduleOperationalLogListparam.setClientType(addParam.getClientType());
			moduleOperationalLogListparam.setCreaterId(addParam.getCreaterId());
			moduleOperationalLogListparam.setModuleDetailId(addParam.getModuleDetailId());
			List<ModuleOperationalLogDto> list = moduleOperationalLogBizService.list(moduleOperationalLogListparam);
			if(!Util.isEmpty(list)){
				moduleOperationalLogBizService.delete(list.get(0).getId());
			}
		}
		moduleQuickBaseService.addBatch(addParams);
	}

	
	public void update(ModuleQuickBizUpdateParam bizUpdateParams) {
		long userId = bizUpdateParams.getUserId();
		int clientType = bizUpdateParams.getClientType();
		// All of the user's entries for the client type are deleted first, so a null or empty
		// update list leaves none. userId and clientType are then set on each copied entry,
		// overwriting the copied values.
		moduleQuickBaseService.deleteByClientType(new ModuleQuickDeleteParam(userId, clientType));
		List<ModuleQuickUpdateParam> updateParams = bizUpdateParams.getUpdateParams();
		if(!Util.isEmpty(updateParams)){
			List<ModuleQuickAddParam> quickAddParams = BeanTransferUtil.toList(updateParams ,ModuleQuickAddParam.class);
			quickAddParams.stream().forEach(quickAddParam -> {
				quickAddParam.setUserId(userId);
				quickAddParam.setClientType(clientType);
			});
			moduleQuickBaseService.addBatch(quickAddParams);
		}
	}

	
	public void deleteByParams(long userId, List<Long> moduleDetailIds) {
		moduleQuickBaseService.deleteByParams(userId,moduleDetailIds);
		
	}
	
	
	
	/**
	 * Writes nothing and returns null for an empty list. Otherwise it numbers the entries from 1
	 * and returns the result of addBatch, which list ignores.
	 */
	private List<ModuleQuickDto> addModuleQuick(ModuleQuickListParam listParam,List<ModuleDetailBizDto> moduleDetailBizDtos){
		if(Util.isEmpty(moduleDetailBizDtos))return null;
		List<ModuleQuickAddParam> quickAddParams = CollectionUtil.list();
		int orderNo = 0;
		for(ModuleDetailBizDto moduleDetailBizDto : moduleDetailBizDtos){
			orderNo = orderNo+1;
			quickAddParams.add(new ModuleQuickAddParam(moduleDetailBizDto.getId(),
					listParam.getUserId(),orderNo,listParam.getClientType()));
		}
		return moduleQuickBaseService.addBatch(quickAddParams);
	}
	
	

}
