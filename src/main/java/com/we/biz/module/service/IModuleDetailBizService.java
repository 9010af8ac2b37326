package com.we.biz.module.service;

import com.we.base.module.dto.ModuleDetailBizDto;
import com.we.base.module.dto.ModuleDetailDto;
import com.we.base.module.param.ModuleDetailListParam;
import com.we.biz.module.param.ModuleDetailBizAddParam;
import com.we.biz.module.param.ModuleDetailBizUpdateParam;
import com.we.core.db.page.Page;

import java.util.List;

/**
 * @describe: 模块详情业务接口
 */
public interface IModuleDetailBizService {
	/**
	 * 获取模块详情的基本信息
	 *
	 * @param ids
	 */
	List<ModuleDetailBizDto> getModuleDetailDtos(List<Long> ids);


	/**
	 * Returns one page of module details that match the filter in param. The page argument carries
	 * the paging settings, and the returned Page holds both those settings and the rows found.
	 */
	Page<ModuleDetailBizDto> list(ModuleDetailListParam param, Page page);

	/**
	 * 添加模块和模块详情
	 * @param param 模块详情和模块基础信息参数
	 * @return {@link ModuleDetailDto}
	 */
	ModuleDetailDto add(ModuleDetailBizAddParam param);

	/**
	 * 更新模块和模块详情
	 * @param param 模块详情和模块基础信息参数
	 */
	void update(ModuleDetailBizUpdateParam param);

	/**
	 * 批量添加模块和模块详情
	 * @param params 模块详情和模块基础信息参数
	 */
	void batchAdd(List<ModuleDetailBizAddParam> params);

	/**
	 * 删除模块和模块详情
	 * @param id 模块详情id
	 */
	void delete(long id);
}
