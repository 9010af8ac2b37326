/*
 * Holds the organization name used for a name lookup.
 */
package com.we.base.organization.param;

import java.io.Serializable;

import lombok.Data;

/**
 * 按名称查询
 */
@Data
public class OrganizationGetByNameParam implements Serializable {

    private String name;
}
