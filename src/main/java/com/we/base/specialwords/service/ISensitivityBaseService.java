/*
 * Declares a service for sensitive-word records, adding content checks and paged search to the
 * inherited base operations.
 */
package com.we.base.specialwords.service;

import com.we.base.common.service.IBaseService;
import com.we.base.specialwords.dto.SensitivityDto;
import com.we.base.specialwords.param.SensitivityAddParam;
import com.we.base.specialwords.param.SensitivitySearchParam;
import com.we.base.specialwords.param.SensitivityUpdateParam;
import com.we.core.db.page.Page;

import java.util.Set;

public interface ISensitivityBaseService
		extends IBaseService<SensitivityDto, SensitivityAddParam, SensitivityUpdateParam> {
	public boolean isContaintSensitiveWord(String content);

	/**
	 * Returns the sensitive words found in the content, each listed once since the result is a
	 * set.
	 */
	public Set<String> getSensitiveWord(String content);

	/**
	 * Returns one page of records matching the search parameters.
	 */
	Page<SensitivityDto> listByParam(SensitivitySearchParam param, Page page);
}
