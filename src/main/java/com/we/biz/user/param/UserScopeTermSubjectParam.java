/*
 * Filter for teachers by area code, term id and subject id.
 */
package com.we.biz.user.param;

import lombok.Data;

import java.io.Serializable;

/**
 * 按区域、学段、科目查询老师
 */
@Data
public class UserScopeTermSubjectParam implements Serializable {

    private String areaCode;

    private long termId;

    private long subjectId;
}
