/*
 * Query filter that pairs a school id with a role id; RelationOrganizationRoleEncapsulation skips
 * school ids of 0 or less.
 */
package com.we.biz.user.param;

import lombok.Data;

import java.io.Serializable;

/**
 * 按学校和角色查询用户
 */
@Data
public class OrganizationIdRoleIdParam implements Serializable {

    private long organizationId;

    private long roleId;
}
