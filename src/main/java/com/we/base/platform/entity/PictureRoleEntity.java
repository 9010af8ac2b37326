/*
 * Maps table bp_picture_role, where each row links one picture id to one role id. Lombok equality
 * also compares BaseEntity fields.
 */
package com.we.base.platform.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
* 图片角色表实体
*/
@Entity
@Table(name = "bp_picture_role")
@Data
@EqualsAndHashCode(callSuper = true)
public class PictureRoleEntity extends BaseEntity {
	/**
	 * Primitive long, so an unset picture id reads as 0, never null.
	 */
	@Column
	private long pictureId;
	
	@Column
	private long roleId;

}
