/*
 * Combines an area code prefix with a list of organization ids for a combined filter.
 */
package com.we.base.organization.param;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 按区域代码前缀与机构ID列表查询
 */
@Data
public class OrganizationAreaCodeIdParam implements Serializable {

    private String areaCode;

    private List<Long> organizationIdList;
}
