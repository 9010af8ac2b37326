/*
 * Carries the new values for one binding row, keyed by its primary key id, that pairs a platform
 * user with a third-party user under an app; Lombok supplies accessors, both constructors, and
 * equality that ignores BaseParam fields.
 */
package com.we.base.thirduser.param;

import com.we.base.common.param.BaseParam;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@Data
@ToString
public class ThirdUserBindUpdateParam extends BaseParam {
	/**
	 * 主键
	 */
	private long id;
	/**
	 * 本平台用户Id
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
	 * 实体状态State
	 */
	private int state;
	/**
	 * 主应用ID
	 */
	private long thirdAppId;
	/**
	 * 子应用ID
	 */
	private long appId;
	/**
	 * 创建者用户ID
	 */
	private long createrId;

}
