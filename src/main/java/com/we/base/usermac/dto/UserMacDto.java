/*
 * Carries one user-mac record between layers; Lombok's @Data supplies accessors, equals, hashCode
 * and toString, and Serializable allows it to be serialized.
 */
package com.we.base.usermac.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class UserMacDto implements Serializable {

	private long id;

	private long userId;

	private long classId;

	private String macCode;

	private long appId;

	private long createrId;

	private Date createTime;

	private Date updateTime;

	private boolean deleteMark;
	

}
