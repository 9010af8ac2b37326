/*
 * Holds several school ids for listByOrganizationIds and its paged counterpart
 * listByOrganizationIdsPage.
 */
package com.we.base.classes.param;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 按学校ID列表查询
 */
@Data
public class ClassOrganizationIdListParam implements Serializable {

    private List<Long> organizationIdList;
}
