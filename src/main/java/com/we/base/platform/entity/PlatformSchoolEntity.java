/*
 * Maps bp_platform_school, linking a platform id to a school id. Both are primitive longs that
 * default to 0, and Lombok equality includes BaseEntity fields.
 */
package com.we.base.platform.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
* 网校关联学校实体
*/
@Entity
@Table(name = "bp_platform_school")
@Data
@EqualsAndHashCode(callSuper = true)
public class PlatformSchoolEntity extends BaseEntity {
	@Column
	private long platformId;
	
	@Column
	private long schoolId;

}
