package com.we.base.thirduser.param.daxing;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 分校分类表 - 修改的请求参数
 *
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class SchoolCategoryUpdateParam extends BaseParam {
	/**
	 * 主键
	 */
	private long id;
	/**
	 * 子应用的ID
	 */
	private long appId;

}
