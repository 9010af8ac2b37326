/*
 * Holds per-platform display, contact and licence settings in bp_platform_info, keyed by
 * platformId. Lombok generates accessors, and equality includes BaseEntity fields.
 */
package com.we.base.platform.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
* 网校信息配置实体
*/
@Entity
@Table(name = "bp_platform_info")
@Data
@EqualsAndHashCode(callSuper = true)
public class PlatformInfoEntity extends BaseEntity {
	
	/**
	 * Boxed Long, so it can be null when unset, unlike the int fields.
	 */
	private Long platformId;
	
	private String platformIcon;
	
	private String platformLogo;
	
	private String title;
	
	private String phone;
	
	private String fax;
	
	private String qq;
	
	private String email;
	
	private String address;
	
	private int zipCode;
	
	private String copyright;
	
	private String technical;
	
	private String hostUnit;
	
	/**
	 * Primitive int, so an unset status reads as 0.
	 */
	private int status;
	
	private String licenseName;
	
	private String licenseLink;
	
	private String recordName;
	
	private String recordLink;
}
