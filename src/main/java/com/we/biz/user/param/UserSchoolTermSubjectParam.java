/*
 * Filter for teachers by school id, area code, term id and subject id.
 */
package com.we.biz.user.param;

import lombok.Data;

import java.io.Serializable;

/**
 * 按学校、学段、科目查询老师
 */
@Data
public class UserSchoolTermSubjectParam implements Serializable {

    private long schoolId;

    private String areaCode;

    private long termId;

    private long subjectId;
}
