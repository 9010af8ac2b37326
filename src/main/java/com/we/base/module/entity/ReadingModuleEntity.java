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
@Table(name = "bm_reading_module")
public class ReadingModuleEntity extends BaseEntity {

    /**
     * 模块编号
     */
    @Column
    private int code;

    /**
     * 阅读模块名称
     */
    @Column
    private String name;

    /**
     * 排序号
     */
    @Column
    private int orderNo;

    /**
     * 基础标识
     */
    @Column
    private int baseMark;

    /**
     * 状态
     */
    @Column
    private int status;
}
