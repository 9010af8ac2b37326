/*
 * Maps the bp_reading_platform join table, which stores one platform and reading module pair per
 * row. The related name shown in ReadingPlatformDto is not a column here.
 */
package com.we.base.platform.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
* 阅读模块关联网校实体
*/
@Entity
@Table(name = "bp_reading_platform")
@Data
@EqualsAndHashCode(callSuper = true)
public class ReadingPlatformEntity extends BaseEntity {

	/**
	 * Id of the platform side of the link.
	 */
	@Column
	private long platformId;

	/**
	 * Id of the linked reading module.
	 */
	@Column
	private long readingModuleId;
}
