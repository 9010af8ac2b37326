/*
 * One external class with its students and teachers, nested inside a school of the batch request
 * and carrying a term name and term id.
 */
package com.we.biz.user.param.thirdparty;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 第三方平台的班级及其学生和老师
 */
@Data
public class TpClassUserParam implements Serializable {

    /** 第三方班级ID */
    private String id;

    private String name;

    /** 入学年份 */
    private String grades;

    /** 学段名称 */
    private String termName;

    /** 学段ID, 由学段名称转换 */
    private long termId;

    private List<TpStudentParam> studentList;

    private List<TpTeacherParam> teacherList;
}
