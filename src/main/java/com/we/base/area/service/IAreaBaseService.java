package com.we.base.area.service;

import com.we.base.area.dto.AreaDto;
import com.we.base.area.dto.AreaSimpleDto;
import com.we.base.area.param.AreaSearchParam;

import java.util.List;

/**
 * 行政区域接口
 */
public interface IAreaBaseService {

	/**
	 * 返回所有省份信息
	 */
	List<AreaDto> list4Province();

	/**
	 * 根据省份code返回城市列表
	 * @param code
	 */
	List<AreaDto> list4City(String code);

	/**
	 * 按查询条件返回城市简单信息列表
	 * @param searchParam
	 */
	List<AreaSimpleDto> listSimpleCity(AreaSearchParam searchParam);

	/**
	 * 根据城市code返回区县列表
	 * @param parentCode
	 */
	List<AreaDto> list4District(String parentCode);

	/**
	 * 根据code查询区域详细信息
	 * @param code
	 */
	AreaDto get(String code);

	/**
	 * 根据code模糊查询地区
	 * @param code
	 */
	List<AreaDto> findByLikeCode(String code);
}
