/*
 * External teacher record that adds a subject name and id to the shared user fields; equality
 * compares both.
 */
package com.we.biz.user.param.thirdparty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 第三方平台的老师
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TpTeacherParam extends TpUserDto {

    private String subjectName;

    /** 科目ID, 没有时按科目名称查 */
    private long subjectId;
}
