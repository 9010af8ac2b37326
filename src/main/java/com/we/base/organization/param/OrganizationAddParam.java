/*
 * Carries the fields needed to create an organization, including its parent, area, types,
 * application and creator.
 */
package com.we.base.organization.param;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 添加机构
 */
@Data
public class OrganizationAddParam implements Serializable {

    private long parentId;//父ID

    @NotBlank
    private String name;//名称

    private String shortName;//简称

    private String englishName;//英文名

    private String areaCode;//区域代码

    private int productType;//所属产品类型

    private int schoolType;//学校类型

    private long appId;

    private long createrId;//创建人ID
}
