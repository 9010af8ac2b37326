package com.we.base.specialwords.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description 敏感词
*/
@Entity
@Table(name = "bd_sensitivity")
@Data
@EqualsAndHashCode(callSuper=true)
public class SensitivityEntity extends BaseEntity{

	/**
     * 名称
    */
    @Column
    private String word;
    /**
     * 类型
    */
    @Column
    private int type;
    /**
     * 预留字段1
    */
    @Column
    private String extend1;
    /**
     * 预留字段2
    */
    @Column
    private String extend2;
}
