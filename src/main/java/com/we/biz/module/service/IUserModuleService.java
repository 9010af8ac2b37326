/*
 * Contract that resolves a user's modules from one list parameter, either as bare ids or as module
 * detail DTOs.
 */
package com.we.biz.module.service;

import com.we.base.module.dto.ModuleDetailBizDto;
import com.we.base.module.param.UserModuleListParam;

import java.util.List;

/**
 * @describe: 用户模块接口
 */
public interface IUserModuleService {
	/**
	 * 功能描述: 获取用户的模块IDS
	 * @return {@link List<Long> }
	 * @param param
	 */
    List<Long> getUserModuleIds(UserModuleListParam param);

	List<ModuleDetailBizDto> list(UserModuleListParam param);

	/**
	 * Role-based variant of list, taking an extra isMaster flag.
	 */
	List<ModuleDetailBizDto> listByRole(UserModuleListParam param,boolean isMaster);
}
