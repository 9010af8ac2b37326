/*
 * Values for saving a user detail record. They mirror UserDetailEntity's columns plus appId and
 * createrId, and the field order fixes the all-args constructor's parameter order.
 */
package com.we.base.user.param;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Date;

/**
 * 保存用户详情
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class UserDetailParam implements Serializable {

    /**
     * Account that this detail belongs to. As a primitive long, it is 0 when a caller leaves it
     * unset.
     */
    private long userId;

    /** 真实姓名 */
    private String fullName;

    /** 昵称 */
    private String nickname;

    /** 英文名 */
    private String englishName;

    /** 性别 */
    private int gender;

    /** 注册时间 */
    private Date registerTime;

    /** 民族 */
    private int nation;

    /** 身份证号 */
    private String idCard;

    /** 邮箱 */
    private String email;

    private String qq;

    /** 固定电话 */
    private String telephone;

    /** 所在区域编码 */
    private String areaCode;

    /** 出生地编码 */
    private String birthPlaceCode;

    /** 籍贯编码 */
    private String localPlaceCode;

    /** 住址 */
    private String address;

    /** 手机号 */
    private String mobilePhone;

    /** 用户来源 UserSourceTypeEnum */
    private int sourceType;

    /** 状态 */
    private int state;

    /** 生日 */
    private Date birthday;

    /**
     * Scope and author ids that have no counterpart among UserDetailEntity's declared fields.
     */
    private long appId;

    private long createrId;

    private String remark;
}
