/*
 * Maps table br_access, adding name, type and two extend columns to BaseEntity; Lombok generates
 * the accessors.
 */
package com.we.base.access.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;

/**
 * access的sql对应
 *
 */
@Entity
@Table(name = "br_access")
@Data
public class AccessEntity extends BaseEntity {

    @Column
    private String name;

    /**
     * A primitive int, so an unset type reads as 0, never null.
     */
    @Column
    private int type;

    @Column
    private String extend1;

    @Column
    private String extend2;

}
