package com.we.base.user.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户账号
 */
@Entity
@Table(name = "bu_user")
@Data
@EqualsAndHashCode(callSuper = true)
public class UserEntity extends BaseEntity {

    /** 用户名 */
    @Column
    private String name;

    /** 头像 */
    @Column
    private String avatar;

    /** 密码(加盐 md5) */
    @Column
    private String password;

    /** 学号 */
    @Column
    private String studentNumber;
}
