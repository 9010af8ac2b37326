/*
 * Contract for a user's module shortcuts: listing them as module detail DTOs, adding several at
 * once, updating, and removing by user id plus module detail ids.
 */
package com.we.biz.module.service;

import com.we.base.module.dto.ModuleDetailBizDto;
import com.we.base.module.param.ModuleQuickAddParam;
import com.we.base.module.param.ModuleQuickBizUpdateParam;
import com.we.base.module.param.ModuleQuickListParam;

import java.util.List;

/**
 * @describe: 模块快捷键业务接口
 */
public interface IModuleQuickBizService {

	List<ModuleDetailBizDto> list(ModuleQuickListParam param);

	void add(List<ModuleQuickAddParam> param);

	void deleteByParams(long userId,List<Long> moduleDetailIds);

	void update(ModuleQuickBizUpdateParam bizUpdateParams);
}
