package com.we.base.module.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 *
 * 实体类
 *
 */
@Entity
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "bm_module_detail")
public class ModuleDetailEntity extends BaseEntity {

    /**
     * 模块代码
     */
    @Column
    private int moduleCode;

    /**
     * 模块名称
     */
    @Column
    private String name;

    /**
     * 来源类型
     */
    @Column
    private int sourceType;

    /**
     * 应用类型
     */
    @Column
    private int appType;

    /**
     * 地区范围状态
     */
    @Column
    private int areaScopeStatus;

    /**
     * 使用状态
     */
    @Column
    private int useStatus;

    /**
     * 应用类型ID
     */
    @Column
    private int moduleTypeId;

    /**
     * 是否推荐给用户
     */
    @Column
    private int recommend;
}
