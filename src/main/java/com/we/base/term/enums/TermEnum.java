/*
 * Maps a school-stage query field to its database column name, which value() returns.
 */
package com.we.base.term.enums;

/**
 * 学段查询字段(值为列名)
 */
public enum TermEnum {
	PRODUCT_TYPE("product_type");

	private String value;

	TermEnum(String value) {
		this.value = value;
	}

	public String value() {
		return this.value;
	}
}
