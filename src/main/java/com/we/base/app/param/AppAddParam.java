/*
 * Bean-validated input for adding an app; Lombok generates accessors and no-arg and all-args
 * constructors.
 */
package com.we.base.app.param;

import java.io.Serializable;

import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * App表
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AppAddParam implements Serializable {


	@DecimalMin("1")
	private long developerId;
	private String name;
	private String appKey;
	@DecimalMin("1")
	private int type;
	private String intro;
	@DecimalMin("1")
	private int state;
	private String callBackUrl;
	@DecimalMin("1")
	private int terminalType;
	@DecimalMin("1")
	private int language;
	@DecimalMin("1")
	private int openType;
	private String logo;
	@NotNull
	private String extend1 = "";
	@NotNull
	private String extend2 = "";
	private long extend3;
	private long extend4;
	private String extendJson;
	@DecimalMin("1")
	private long appId;
	@DecimalMin("1")
	private long createrId;
}
