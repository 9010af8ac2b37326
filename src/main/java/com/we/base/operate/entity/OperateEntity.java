/*
 * Maps one row of the br_operate table through JPA column annotations; Lombok @Data generates its
 * accessors, equals and hashCode.
 */
package com.we.base.operate.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;

/**
 * 操作按钮表(OperateEntity)表实体类
 * 
 *
 */
@Entity
@Table(name = "br_operate")
@Data
public class OperateEntity  extends BaseEntity {

    @Column
    private String name;

    @Column
    private String code;

    @Column
    private int usable;

    /**
     * Primitive long, like extend3 and extend4, so an unset value reads as 0, never null.
     */
    @Column
    private long functionId;

    @Column
    private String extend1;

    @Column
    private String extend2;

    @Column
    private long extend3;

    @Column
    private long extend4;

    @Column
    private String extendJson;

}
