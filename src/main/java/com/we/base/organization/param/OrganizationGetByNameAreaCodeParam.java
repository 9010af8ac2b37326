/*
 * Holds the name and area code for an exact-match lookup.
 */
package com.we.base.organization.param;

import java.io.Serializable;

import lombok.Data;

/**
 * 按名称与区域代码查询
 */
@Data
public class OrganizationGetByNameAreaCodeParam implements Serializable {

    private String name;

    private String areaCode;
}
