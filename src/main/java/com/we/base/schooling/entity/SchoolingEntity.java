package com.we.base.schooling.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;

/**
 * 学历表:实体
 */
@Data
@Entity
@Table(name = "bd_dict_schooling")
public class SchoolingEntity extends BaseEntity {

    /**
     * 学历名称
     */
    @Column
    private String name;

    /**
     * 学历简称
     */
    @Column
    private String shortName;

    /**
     * 扩展数据
     */
    @Column
    private String extendJson;
}
