/*
 * Filter criteria for listing user-mac records.
 */
package com.we.base.usermac.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

@Data
public class UserMacListParam extends BaseParam {

	public UserMacListParam(long userId, long classId, String macCode) {
		super();
		this.userId = userId;
		this.classId = classId;
		this.macCode = macCode;
	}

	private long userId;

	private long classId;

	private String macCode;

	private long createrId;
	
	private long appId;

}
