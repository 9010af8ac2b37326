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
@Table(name = "bm_module")
public class ModuleEntity extends BaseEntity {

    /**
     * 模块代码
     */
    @Column
    private int code;

    /**
     * 模块名称
     */
    @Column
    private String name;

    /**
     * 排序号
     */
    @Column
    private int orderNo;

    /**
     * 基础数据标记
     */
    @Column
    private int baseMark;
}
