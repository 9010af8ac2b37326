package com.we.base.term.params;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 学段添加参数
 */
@Data
public class TermAddParam implements Serializable {

	/**
	 * 名称
	 */
	@NotBlank
	private String name;

	/**
	 * 产品类型
	 */
	private int productType;

	/**
	 * 应用id
	 */
	private long appId;
}
