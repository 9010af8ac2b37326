package com.we.base.thirduser.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 微校渠道数据绑定表 - 修改的请求参数
 *
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class WxeduDataBindUpdateParam extends BaseParam {
	/**
	 * 主键
	 */
	private long id;
	/**
	 * 子应用的ID
	 */
	private long appId;

}
