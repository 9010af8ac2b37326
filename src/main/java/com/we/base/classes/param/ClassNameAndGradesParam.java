/*
 * Combines class name, enrollment year text and school id for findByNameAndGrades, which returns a
 * single class.
 */
package com.we.base.classes.param;

import java.io.Serializable;

import lombok.Data;

/**
 * 按名称、入学年份与学校查询
 */
@Data
public class ClassNameAndGradesParam implements Serializable {

    private String name;

    private String grades;

    private long orgaizationId;//学校ID
}
