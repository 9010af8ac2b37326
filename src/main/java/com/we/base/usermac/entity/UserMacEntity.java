package com.we.base.usermac.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 绑定设备
 */
@Entity
@Table(name = "bu_user_mac")
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class UserMacEntity extends BaseEntity{

	/**
	 * 用户Id
	 */
	@Column
	private long userId;
	
	/**
	 * 课程id
	 */
	@Column
	private long classId;
	
	/**
	 * 设备码
	 */
	@Column
	private String macCode;

	
}
