/*
 * Carries one organization, such as a school, with its hierarchy link, names, area code, product
 * and school type, creator and timestamps. The same class also carries per-area counts in
 * schoolNumber.
 */
package com.we.base.organization.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 机构(学校)
 */
@Data
public class OrganizationDto implements Serializable {

    private long id;

    private long appId;

    private long parentId;//父ID

    private String name;//名称

    private String shortName;//简称

    private String englishName;//英文名

    private String areaCode;//区域代码

    private int productType;//所属产品类型

    private int schoolType;//学校类型

    private long createrId;

    private Date createTime;

    private Date updateTime;

    /**
     * This field is filled only by listAreaSchoolNumber, which reports school counts per area; it
     * stays 0 for ordinary organization rows.
     */
    private long schoolNumber;//区域的学校数(listAreaSchoolNumber)
}
