/*
 * Maps bp_platform_picture, joining a platform to a picture with a state value and an orderId. All
 * four columns are primitives, so unset values read as 0.
 */
package com.we.base.platform.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
* 网校图片实体
*/
@Entity
@Table(name = "bp_platform_picture")
@Data
@EqualsAndHashCode(callSuper = true)
public class PlatformPictureEntity extends BaseEntity {
	
	@Column
	private long platformId;
	@Column
	private long pictureId; 
	@Column
	private int state;
	@Column
	private int orderId;
}
