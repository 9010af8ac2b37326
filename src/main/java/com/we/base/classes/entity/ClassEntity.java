/*
 * Maps rows of table bc_class, adding the class columns to those inherited from BaseEntity;
 * organizationId ties each class to its school.
 */
package com.we.base.classes.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;

/**
 * 班级表
 */
@Table(name = "bc_class")
@Data
public class ClassEntity extends BaseEntity {

    @Column
    private String name;//班级名称

    @Column
    private String englishName;//英文名

    @Column
    private String alias;//别名

    @Column
    private String image;//图片

    @Column
    private String code;//班级编码

    @Column
    private long organizationId;//所属学校ID

    /**
     * Stored as a plain int; ClassEnum.PRODUCT_TYPE gives the matching column name product_type
     * for query criteria.
     */
    @Column
    private int productType;//班级类型

    @Column
    private long termId;//学段ID

    @Column
    private String grades;//入学年份

    @Column
    private int subjectId;//学科ID
}
