/*
 * Common fields of an external user (id, names, gender, term), shared by the student and teacher
 * records.
 */
package com.we.biz.user.param.thirdparty;

import lombok.Data;

import java.io.Serializable;

/**
 * 第三方平台的用户
 */
@Data
public class TpUserDto implements Serializable {

    /** 第三方用户ID */
    private String userId;

    private String userName;

    /** 真实姓名 */
    private String fullName;

    private int gender;

    /** 学段名称 */
    private String termName;

    /** 学段ID, 由学段名称转换 */
    private long termId;
}
