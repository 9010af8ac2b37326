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
@Table(name = "bm_module_operational_log")
public class ModuleOperationalLogEntity extends BaseEntity {

    /**
     * 模块ID
     */
    @Column
    private long moduleDetailId;

    /**
     * 浏览来源
     */
    @Column
    private int clientType;

    /**
     * 次数
     */
    @Column
    private int number;

}
