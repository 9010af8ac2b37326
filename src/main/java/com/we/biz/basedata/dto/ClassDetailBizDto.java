/*
 * Extends the class record with display fields for its school, area, grade number, subject,
 * creator and headcounts; equality also includes the inherited class fields.
 */
package com.we.biz.basedata.dto;

import com.we.base.classes.dto.ClassDto;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 班级详情: 班级及其学校、年级、科目、创建人和人数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ClassDetailBizDto extends ClassDto {

    private String organizationName;

    private String areaCode;

    /** 学段内的第几年级 */
    private int yearClass;

    private String subjectName;

    private String createrName;

    private int teacherCount;

    private int studentCount;
}
