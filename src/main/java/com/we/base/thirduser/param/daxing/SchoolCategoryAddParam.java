package com.we.base.thirduser.param.daxing;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 分校分类表 - 添加的请求参数
 *
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class SchoolCategoryAddParam extends BaseParam {
	/**
	 * 子应用的ID
	 */
	private long appId;

}
