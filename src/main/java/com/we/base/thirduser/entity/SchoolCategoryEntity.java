package com.we.base.thirduser.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 分校分类表*
 *
 */
@Entity
@Table(name = "tp_school_category")
@Data
@EqualsAndHashCode(callSuper = true)
public class SchoolCategoryEntity extends BaseEntity{

}
