/*
 * Maps one row of the bo_organization table through JPA, with Lombok @Data generating accessors.
 * Each @Column field here adds one column, and anything else is inherited from BaseEntity.
 */
package com.we.base.organization.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;

@Entity
@Table(name = "bo_organization")
@Data
public class OrganizationEntity extends BaseEntity {

    @Column
    private long parentId;//父ID

    @Column
    private String name;//名称

    @Column
    private String shortName;//简称

    @Column
    private String englishName;//英文名

    @Column
    private String areaCode;//区域代码 区域id areaId 可以通过areaCode进行区域查询

    @Column
    private int productType;//所属产品类型

    @Column
    private int schoolType;
}
