/*
 * Declares app queries on top of the generic service contract, typed with AppDto as the result and
 * AppAddParam and AppUpdateParam as inputs.
 */
package com.we.base.app.service;

import com.we.base.app.dto.AppDto;
import com.we.base.app.param.AppAddParam;
import com.we.base.app.param.AppGetByIdParam;
import com.we.base.app.param.AppGetByNameParam;
import com.we.base.app.param.AppKeyWordParam;
import com.we.base.app.param.AppUpdateParam;
import com.we.base.common.service.IBaseService;
import com.we.core.db.page.Page;

import java.util.List;

public interface IAppBaseService extends IBaseService<AppDto, AppAddParam, AppUpdateParam> {


	/**
	 * Returns a list, so one name may match several apps.
	 */
	List<AppDto> getByName(AppGetByNameParam param);
	
	AppDto getById(AppGetByIdParam param);
	
	List<AppDto> list();
	
	/**
	 * Takes a raw Page and returns one typed with AppDto.
	 */
	Page<AppDto> list2page(Page domainPageVo);
	
	List<AppDto> listKeyWordSearch(AppKeyWordParam param);
	
}
