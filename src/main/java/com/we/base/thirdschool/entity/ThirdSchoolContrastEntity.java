/*
 * Maps table tp_third_school_contrast: each row pairs this system's school ID with a third-party
 * school ID for one third-party application ID. Lombok generates accessors, and equality also
 * compares BaseEntity fields.
 */
package com.we.base.thirdschool.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Entity
@Table(name = "tp_third_school_contrast")
@Data
@EqualsAndHashCode(callSuper = true)
public class ThirdSchoolContrastEntity extends BaseEntity {

    /**
     * 本系统学校ID
     */
    @Column
    private long zhlSchoolId;

    /**
     * 第三方学校ID
     */
    @Column
    private String thirdSchoolId;

    /**
     * 第三方应用ID
     */
    @Column
    private long thirdAppId;

}
