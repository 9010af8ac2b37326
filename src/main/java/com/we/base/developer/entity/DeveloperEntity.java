/*
 * Maps bd_developer rows as a JPA entity holding name, intro and two extension columns; the id
 * comes from BaseEntity, and no appId column is declared here.
 */
package com.we.base.developer.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;

/**
 * 开发者实体
 */
@Entity
@Table(name = "bd_developer")
@Data
public class DeveloperEntity extends BaseEntity {

    /**
     * 名称
     */
    @Column
    private String name;

    /**
     * 简介
     */
    @Column
    private String intro;

    @Column
    private String extend1;

    @Column
    private String extend2;
}
