/*
 * JPA entity that records a login with its user, role, school and area code. The statistics fields
 * of UserLoginDto have no column here.
 */
package com.we.base.user.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户登录记录
 */
@Entity
@Table(name = "bu_user_login")
@Data
@EqualsAndHashCode(callSuper = true)
public class UserLoginEntity extends BaseEntity {

    @Column
    private long userId;

    @Column
    private long roleId;

    @Column
    private long schoolId;

    @Column
    private String areaCode;
}
