package com.we.base.term.params;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 学段按名称查询参数
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TermGetByNameParam implements Serializable {

	/**
	 * 名称
	 */
	private String name;
}
