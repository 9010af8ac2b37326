/*
 * Input for changing the record selected by id; it carries no appId, creator or timestamps.
 */
package com.we.base.usermac.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

@Data
public class UserMacUpdateParam extends BaseParam {

	private long id;

	private long userId;

	private long classId;
	
	private String macCode;

}
