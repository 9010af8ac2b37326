package com.we.base.scope.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 可管理作用域: 管理者及其管辖范围
 */
@Data
public class ScopeManageDto implements Serializable {

	/**
	 * 管理者用户id
	 */
	private long userId;

	/**
	 * 区域编码
	 */
	private String areaCode;

	/**
	 * 机构id
	 */
	private long organizationId;

	/**
	 * 角色id
	 */
	private long roleId;
}
