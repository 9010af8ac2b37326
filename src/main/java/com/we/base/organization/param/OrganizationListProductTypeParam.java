/*
 * productType is a primitive int, so an omitted value arrives as 0.
 */
package com.we.base.organization.param;

import java.io.Serializable;

import lombok.Data;

/**
 * 按产品类型查询
 */
@Data
public class OrganizationListProductTypeParam implements Serializable {

    private int productType;
}
