/*
 * JPA entity for the tp_third_user_bind table, linking a platform user id to a third-party user
 * id, name, state and app id; Lombok generates accessors, and equality includes BaseEntity's
 * fields.
 */
package com.we.base.thirduser.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 第三方账号绑定信息*
 * 

 */
@Entity
@Table(name = "tp_third_user_bind")
@Data
@EqualsAndHashCode(callSuper = true)
public class ThirdUserBindEntity extends BaseEntity{

    /**
     * 平台用户id
     */
    @Column
    private long zhlUserId;

    /**
     * 第三方用户id
     */
    @Column
    private String thirdUserId;

    /**
     * 第三方用户名
     */
    @Column
    private String thirdUserName;

    /**
     * 用户状态
     */
    @Column
    private int state;

    /**
     * Carries no comment or explicit column name, so it maps by the field name like the other
     * columns.
     */
    @Column
    private long thirdAppId;

}
