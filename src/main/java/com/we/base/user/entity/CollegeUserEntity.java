/*
 * JPA entity for the college user table. Id and audit columns come from BaseEntity, and the
 * @Column fields give no explicit names, so column names follow the configured naming strategy.
 */
package com.we.base.user.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 高校用户
 */
@Entity
@Table(name = "bu_college_user")
@Data
@EqualsAndHashCode(callSuper = true)
public class CollegeUserEntity extends BaseEntity {

    /**
     * Refers to the platform user by a plain id instead of a JPA relation, so loading this entity
     * never loads the account.
     */
    @Column
    private long userId;

    /** 真实姓名 */
    @Column
    private String realName;

    @Column
    private String mobilePhone;

    /** 学号 */
    @Column
    private String studentNumber;

    /** 学校名称 */
    @Column
    private String collegeName;

    /** 专业名称 */
    @Column
    private String majorName;
}
