package com.we.base.thirduser.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 第三方用户信息
 *
 */
@Data
public class ThirdUserInfoDto implements Serializable {
    /*
     * 本平台用户ID
     * */
    private long zhlUserId;

    /*
    * 学年学期
    * */
    private Integer term;

    /**
     * 学号
     */
    private long studentMark;

    /*
     * 区域代码
     * */
    private String areaCode;

    /*
     * 学校名字
     * */
    private String schoolName;

    /**
     * 用户姓名
     */
    private String userName;
    /**
     * 登陆用户名
     */
    private String loginName;
    /**
     * 三方用户ID
     */
    private String thirdUserId;
    /**
     * 网校学校ID
     */
    private String thirdSchoolId;
}
