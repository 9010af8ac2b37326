/*
 * Query filter that pairs a school id with a search keyword.
 */
package com.we.biz.user.param;

import lombok.Data;

import java.io.Serializable;

/**
 * 按学校和关键字查询用户
 */
@Data
public class OrganizationIdKeywordParam implements Serializable {

    private long organizationId;

    private String keyword;
}
