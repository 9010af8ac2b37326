package com.we.base.function.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;

/**
 * 功能实体
 *
 */
@Data
@Entity
@Table(name="br_function")
public class FunctionEntity extends BaseEntity {
    /**
     * 名称
     */
    @Column
    private String name;
    /**
     * 代码
     */
    @Column
    private String code;
    /**
     * 可用
     */
    @Column
    private int usable;
    /**
     * 父id
     */
    @Column
    private long parentId;
    /**
     * 等级
     */
    @Column
    private int level;
    /**
     * 图标
     */
    @Column
    private String icon;
    /**
     * 扩展字段1
     */
    @Column
    private String extend1;
    /**
     * 扩展字段2
     */
    @Column
    private String extend2;
    /**
     * 扩展字段3
     */
    @Column
    private long extend3;
    /**
     * 扩展字段4
     */
    @Column
    private long extend4;
    /**
     * 扩展json字段
     */
    @Column
    private String extendJson;
}
