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
@Table(name = "bm_module_quick")
public class ModuleQuickEntity extends BaseEntity {

    /**
     * 模块ID
     */
    @Column
    private long moduleDetailId;

    /**
     * 用户ID
     */
    @Column
    private long userId;

    /**
     * 排序
     */
    @Column
    private int orderNo;

    /**
     * 平台
     */
    @Column
    private int clientType;
}
