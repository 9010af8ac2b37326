/*
 * Carries the changes to an existing organization, which is identified by id. It has no appId or
 * createrId field.
 */
package com.we.base.organization.param;

import java.io.Serializable;

import javax.validation.constraints.Min;

import lombok.Data;

/**
 * 更新机构
 */
@Data
public class OrganizationUpdateParam implements Serializable {

    @Min(1)
    private long id;

    private long parentId;//父ID

    private String name;//名称

    private String shortName;//简称

    private String englishName;//英文名

    private String areaCode;//区域代码

    private int productType;//所属产品类型

    private int schoolType;//学校类型
}
