/*
 * JPA entity for the user detail table, linked to an account by userId. Coded values such as
 * gender, nation, source type and state are stored as plain ints, and place codes as strings, so
 * their meaning is defined outside this class.
 */
package com.we.base.user.entity;

import com.we.core.db.entity.BaseEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户详情
 */
@Entity
@Table(name = "bu_user_detail")
@Data
@EqualsAndHashCode(callSuper = true)
public class UserDetailEntity extends BaseEntity {

    /**
     * Plain id of the account row, not a JPA relation, so loading details never pulls in the
     * account.
     */
    @Column
    private long userId;

    /** 真实姓名 */
    @Column
    private String fullName;

    /** 昵称 */
    @Column
    private String nickname;

    /** 英文名 */
    @Column
    private String englishName;

    /** 性别 */
    @Column
    private int gender;

    /** 注册时间 */
    @Column
    private Date registerTime;

    /** 民族 */
    @Column
    private int nation;

    /** 身份证号 */
    @Column
    private String idCard;

    /** 邮箱 */
    @Column
    private String email;

    @Column
    private String qq;

    /** 固定电话 */
    @Column
    private String telephone;

    /** 所在区域编码 */
    @Column
    private String areaCode;

    /** 出生地编码 */
    @Column
    private String birthPlaceCode;

    /** 籍贯编码 */
    @Column
    private String localPlaceCode;

    /** 住址 */
    @Column
    private String address;

    /** 手机号 */
    @Column
    private String mobilePhone;

    /** 用户来源 UserSourceTypeEnum */
    @Column
    private int sourceType;

    /** 状态 */
    @Column
    private int state;

    /** 生日 */
    @Column
    private Date birthday;

    @Column
    private String remark;
}
