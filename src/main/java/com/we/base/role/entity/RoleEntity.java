/*
 * Maps rows of the bu_role table, adding name, intro and type columns to what BaseEntity supplies.
 */
package com.we.base.role.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;

/**
 * 角色表
 */
@Table(name = "bu_role")
@Data
public class RoleEntity extends BaseEntity {

    @Column
    private String name;//角色名称

    @Column
    private String intro;//用途介绍

    @Column
    private int type;//角色类型: 1 前台, 2 后台
}
