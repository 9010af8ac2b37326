/*
 * Keeps operation log entries for a user's modules and counts how many times each is repeated.
 * list limits the log query to the modules in the user's quick list for the client type. add
 * either revives and increments a matching entry or inserts a new one with a count of one.
 */
package com.we.biz.module.service;

import com.we.base.module.dto.ModuleDetailBizDto;
import com.we.base.module.dto.ModuleOperationalLogDto;
import com.we.base.module.param.ModuleOperationalLogAddparam;
import com.we.base.module.param.ModuleOperationalLogListparam;
import com.we.base.module.param.ModuleOperationalLogUpdateparam;
import com.we.base.module.param.ModuleQuickListParam;
import com.we.base.module.service.IModuleOperationalLogBaseService;
import com.we.base.utils.bean.BeanTransferUtil;
import com.we.core.common.util.Util;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>Title:ModuleOperationalLogBizService </>
 * 
 */
@Service
@Transactional
public class ModuleOperationalLogBizService implements IModuleOperationalLogBizService {
	
	@Autowired
	private IModuleOperationalLogBaseService moduleOperationalLogBaseService;
	@Autowired
	private IModuleQuickBizService moduleQuickBizService;
	
	@Override
	public List<ModuleOperationalLogDto> list(ModuleOperationalLogListparam listParam) {
		
		ModuleQuickListParam moduleQuickListParam = new ModuleQuickListParam();
		moduleQuickListParam.setUserId(listParam.getCreaterId());
		moduleQuickListParam.setClientType(listParam.getClientType());
		// If the quick list is null or empty, no module id filter is set, so the log list runs on
		// listParam's other fields only.
		List<ModuleDetailBizDto> list = moduleQuickBizService.list(moduleQuickListParam);
		if(!Util.isEmpty(list)){
			Set<Long> collect = list.stream().map(e -> e.getId()).collect(Collectors.toSet());
			listParam.setModuleDetailIds(collect);
		}
		return moduleOperationalLogBaseService.list(listParam);
	}

	
	public void add(ModuleOperationalLogAddparam addParam) {
		ModuleOperationalLogListparam moduleOperationalLogListparam = BeanTransferUtil.toObject(addParam, ModuleOperationalLogListparam.class);
		// The lookup searches only entries whose deleteMark is 1.
		moduleOperationalLogListparam.setDeleteMark(1);
		List<ModuleOperationalLogDto> list = moduleOperationalLogBaseService.list(moduleOperationalLogListparam);
		if(!Util.isEmpty(list)){
			// When matches exist, only the first is updated. Its number goes up by one, so 3
			// becomes 4, and deleteMark is reset to 0.
			ModuleOperationalLogUpdateparam moduleOperationalLogUpdateparam = BeanTransferUtil.toObject(list.get(0),ModuleOperationalLogUpdateparam.class);
			moduleOperationalLogUpdateparam.setNumber(moduleOperationalLogUpdateparam.getNumber() + 1);
			moduleOperationalLogUpdateparam.setDeleteMark(0);
			moduleOperationalLogBaseService.updateAndDeleteMarkAndNumber(moduleOperationalLogUpdateparam);
		}else{
			// A new entry starts with a count of 1. addParam itself is changed before it is
			// inserted.
			addParam.setNumber(1);
			moduleOperationalLogBaseService.addOne(addParam);
		}
	}

	@Override
	public void delete(Long id) {
		moduleOperationalLogBaseService.delete(id);
	}

}
