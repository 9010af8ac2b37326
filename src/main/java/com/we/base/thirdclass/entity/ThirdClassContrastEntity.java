/*
 * Persistent row of table tp_third_class_contrast that links a class on this platform to a class
 * id in a third-party app. Lombok generates the accessors, and the generated equals and hashCode
 * also compare the BaseEntity fields.
 */
package com.we.base.thirdclass.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Entity
@Table(name = "tp_third_class_contrast")
@Data
@EqualsAndHashCode(callSuper = true)
public class ThirdClassContrastEntity extends BaseEntity{
    
    /**
     * 本平台班级ID
     */
    @Column
    private long zhlClassId;
    
    /**
     * 第三方班级ID
     */
    @Column
    private String thirdClassId;
    
    /**
     * 第三方应用ID
     */
    @Column
    private long thirdAppId;

}
