package com.we.base.thirduser.service;

import com.we.base.common.service.IBaseService;
import com.we.base.thirduser.dto.WxeduDataBindDto;
import com.we.base.thirduser.param.WxeduDataBindAddParam;
import com.we.base.thirduser.param.WxeduDataBindSearchParam;
import com.we.base.thirduser.param.WxeduDataBindUpdateParam;
import com.we.core.db.page.Page;

import java.util.List;

/**
 * 微校渠道数据绑定表基础接口
 *
 */
public interface IWxeduDataBindBaseService extends IBaseService<WxeduDataBindDto, WxeduDataBindAddParam, WxeduDataBindUpdateParam> {

	/**
	 * 根据条件查询绑定数据
	 * @param searchParam 查询参数
	 * @return 数据列表
	 */
	List<WxeduDataBindDto> listByParam(WxeduDataBindSearchParam searchParam);

	/**
	 * 根据条件分页查询绑定数据
	 * @param searchParam 查询参数
	 * @param page 分页
	 * @return 分页数据
	 */
	Page<WxeduDataBindDto> listByParam(WxeduDataBindSearchParam searchParam, Page page);
}
