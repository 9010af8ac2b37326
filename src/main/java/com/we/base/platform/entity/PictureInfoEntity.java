package com.we.base.platform.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
* 图片详情表实体
*/
@Entity
@Table(name = "bp_picture_info")
@Data
@EqualsAndHashCode(callSuper = true)
public class PictureInfoEntity extends BaseEntity {

	/**
	 * 标题
	 */
	@Column
	private String title;

	/**
	 * 图片路径
	 */
	@Column
	private String pictureUrl;

	/**
	 * 链接地址
	 */
	@Column
	private String linkUrl;

	/**
	 * 通用类型 1平台专有 2通用
	 */
	@Column
	private int currencyType;
}
