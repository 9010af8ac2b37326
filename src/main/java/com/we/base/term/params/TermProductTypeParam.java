package com.we.base.term.params;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 学段按产品类型查询参数
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TermProductTypeParam implements Serializable {

	/**
	 * 产品类型
	 */
	private int productType;
}
