package com.we.biz.user.param.thirdparty;

/**
 * 第三方平台的学生
 */
public class TpStudentParam extends TpUserDto {
}
