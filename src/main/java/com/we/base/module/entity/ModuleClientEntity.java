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
@Table(name = "bm_module_client")
public class ModuleClientEntity extends BaseEntity {

    /**
     * 模块ID
     */
    @Column
    private long moduleDetailId;

    /**
     * 目标平台
     */
    @Column
    private int clientType;
}
