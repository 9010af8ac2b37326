/*
 * Holds the new name and product type for a school stage, chosen by id.
 */
package com.we.base.term.params;

import java.io.Serializable;

import javax.validation.constraints.DecimalMin;

import lombok.Data;

/**
 * 学段修改参数
 */
@Data
public class TermUpdateParam implements Serializable {

	/**
	 * Bean Validation rejects ids below 1, so an unset id (default 0) fails validation.
	 */
	@DecimalMin("1")
	private long id;

	/**
	 * 名称
	 */
	private String name;

	/**
	 * 产品类型
	 */
	private int productType;
}
