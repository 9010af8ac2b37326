/*
 * Maps rows of table ba_area; each @Column has no explicit name, so column names derive from the
 * field names, and the id comes from BaseEntity.
 */
package com.we.base.area.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;

/**
 * 行政区域表
 */
@Table(name = "ba_area")
@Data
public class AreaEntity extends BaseEntity {

    @Column
    private String code;//区域代码

    @Column
    private String name;//区域名称

    @Column
    private String parentCode;//上级区域代码

    @Column
    private String level;//级别: 0 省, 1 市, 2 区县
}
