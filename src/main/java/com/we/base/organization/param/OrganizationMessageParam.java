/*
 * Carries an organization snapshot for messaging. It flattens the district, city and province
 * codes and names into one object, so a receiver needs no further area lookups.
 */
package com.we.base.organization.param;

import java.io.Serializable;

import lombok.Data;

/**
 * 机构消息内容: 机构信息与区、市、省的代码和名称
 */
@Data
public class OrganizationMessageParam implements Serializable {

    private long id;

    private long appId;

    private long parentId;

    private String name;

    private String shortName;

    private String englishName;

    private int productType;

    private int schoolType;

    /**
     * The district-level code; cityAreaCode and provinceAreaCode hold the higher levels.
     */
    private String areaCode;//区代码

    private String areaName;//区名称

    private String cityAreaCode;//市代码

    private String cityAreaName;//市名称

    private String provinceAreaCode;//省代码

    private String provinceAreaName;//省名称
}
