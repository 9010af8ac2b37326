/*
 * Carries one school-stage record, with its id, name, product type and app id, as a serializable
 * Lombok data object.
 */
package com.we.base.term.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 学段数据
 */
@Data
public class TermDto implements Serializable {

	private long id;

	/**
	 * 名称
	 */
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
