/*
 * Input for creating a user-mac record; any long field left unset stays 0, because the fields are
 * primitives.
 */
package com.we.base.usermac.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

@Data
public class UserMacAddParam extends BaseParam {

	private long userId;

	private long classId;

	private String macCode;

	private long createrId;
	
	private long appId;

}
