/*
 * Declares the developer service contract, inheriting generic base operations and adding a keyword
 * search that returns developer DTOs as a list.
 */
package com.we.base.developer.service;

import com.we.base.common.service.IBaseService;
import com.we.base.developer.dto.DeveloperDto;
import com.we.base.developer.param.DeveloperAddParam;
import com.we.base.developer.param.DeveloperKeyWordParam;
import com.we.base.developer.param.DeveloperUpdateParam;

import java.util.List;

/**
 * The type arguments fix the base operations to developer DTOs, add parameters and update
 * parameters, in that order.
 */
public interface IDeveloperBaseService
		extends IBaseService<DeveloperDto, DeveloperAddParam, DeveloperUpdateParam> {

	// 关键字查询开发商
	List<DeveloperDto> listKeyWordSearch(
			DeveloperKeyWordParam developerKeyWordParam);
}
