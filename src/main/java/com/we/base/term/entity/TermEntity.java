package com.we.base.term.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;

/**
 * 学段实体
 */
@Data
@Entity
@Table(name = "bd_dict_term")
public class TermEntity extends BaseEntity {

	/**
	 * 名称
	 */
	@Column
	private String name;

	/**
	 * 产品类型
	 */
	@Column
	private int productType;
}
