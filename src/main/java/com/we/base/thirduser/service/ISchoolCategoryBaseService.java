package com.we.base.thirduser.service;

import com.we.base.common.service.IBaseService;
import com.we.base.thirduser.dto.SchoolCategoryDto;
import com.we.base.thirduser.param.daxing.SchoolCategoryAddParam;
import com.we.base.thirduser.param.daxing.SchoolCategoryUpdateParam;

import java.util.List;
import java.util.Map;

/**
 * 分校分类表基础接口
 *
 */
public interface ISchoolCategoryBaseService extends IBaseService<SchoolCategoryDto, SchoolCategoryAddParam, SchoolCategoryUpdateParam> {

	/**
	 * 根据具体参数返回
	 * @param param 参数(列名 - 值)
	 * @return 数据列表
	 */
	List<Map<String, Object>> listAllByArbitrarilyParameters(Object param);
}
