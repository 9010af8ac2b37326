package com.we.base.platform.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
* 网校实体
*/
@Entity
@Table(name = "bp_platform")
@Data
@EqualsAndHashCode(callSuper = true)
public class PlatformEntity extends BaseEntity {

	/**
	 * 网校名称
	 */
	@Column
	private String name;

	/**
	 * 网校类型 1微管平台 2空中课堂
	 */
	@Column
	private int type;

	/**
	 * 状态 1停用 2启用
	 */
	@Column
	private int state;
}
