package com.we.base.thirduser.param;

import com.we.base.common.param.BaseParam;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 第三方用户表 - 添加的请求参数
 * 
 */
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@Data
@ToString
public class ThirdUserBindAddParam extends BaseParam {
	/**
	 * 本平台用户ID
	 */
	private long zhlUserId;
	/**
	 * 第三方用户ID
	 */
	private String thirdUserId;			
	/**
	 * 第三方用户名
	 */
	private String thirdUserName;
	/**
	 *  用户对用实体的状态 
	 */
	private int state;
	/**
	 * 对用主应用的ID
	 */
	private long thirdAppId;
	/**
	 * 子应用的ID
	 */
	private long appId;
	/**
	 * 创建者的ID
	 */
	private long createrId;

}
