/*
 * Contract for listing, adding and deleting module operational log records, built on the base
 * module log DTO and param types.
 */
package com.we.biz.module.service;

import com.we.base.module.dto.ModuleOperationalLogDto;
import com.we.base.module.param.ModuleOperationalLogAddparam;
import com.we.base.module.param.ModuleOperationalLogListparam;

import java.util.List;

/**
 * @describe: 模块运营日志业务接口
 */
public interface IModuleOperationalLogBizService {

	/**
	 * Returns a plain list, not a page.
	 */
	List<ModuleOperationalLogDto> list(ModuleOperationalLogListparam param);

	void add(ModuleOperationalLogAddparam param);

	void delete(Long id);
}
