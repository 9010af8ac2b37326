/*
 * JPA entity for login log rows that holds user id, user name, IP and login time beside
 * BaseEntity's columns.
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
 * 用户登录日志
 */
@Entity
@Table(name = "bu_login_userlog")
@Data
@EqualsAndHashCode(callSuper = true)
public class LoginUserlogEntity extends BaseEntity {

    @Column
    private long userId;

    /**
     * The name is stored in its own column, not read through a relation, so it keeps the value
     * written at login even if the account is renamed.
     */
    @Column
    private String userName;

    /** 登录IP */
    @Column
    private String ip;

    @Column
    private Date loginTime;
}
