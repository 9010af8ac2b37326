package com.we.base.platform.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
* 广告位实体
*/
@Entity
@Table(name = "bp_banner_space")
@Data
@EqualsAndHashCode(callSuper = true)
public class BannerSpaceEntity extends BaseEntity {

	/**
	 * 广告位名称
	 */
	@Column
	private String name;

	/**
	 * 状态
	 */
	@Column
	private int status;
}
