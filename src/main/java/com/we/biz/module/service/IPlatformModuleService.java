package com.we.biz.module.service;

import com.we.base.common.service.IRelationService;
import com.we.base.common.service.ObjectIdParam;
import com.we.biz.module.dto.PlatformModuleDto;
import com.we.biz.module.param.PlatformModuleParam;

import java.util.List;

/**
 * @describe: 平台和模块的关联表接口
 */
public interface IPlatformModuleService extends IRelationService<PlatformModuleDto,PlatformModuleParam,ObjectIdParam> {

	/**
	 * 查询列表
	 * @param id
	 * @param type 0表示通过平台查列表，1表示通过模块详情id查列表
	 */
	List<PlatformModuleDto> list(long id, int type);
}
