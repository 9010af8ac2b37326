/*
 * Holds an area code filter. The all-arguments constructor lets a caller wrap a code inline.
 */
package com.we.base.organization.param;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 按区域代码查询
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class OrganizationListAreaCodeParam implements Serializable {

    private String areaCode;
}
