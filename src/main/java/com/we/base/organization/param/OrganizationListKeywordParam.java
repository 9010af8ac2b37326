/*
 * Holds the search keyword; per the service interface, it must not be empty.
 */
package com.we.base.organization.param;

import java.io.Serializable;

import lombok.Data;

/**
 * 按关键字查询
 */
@Data
public class OrganizationListKeywordParam implements Serializable {

    private String keyword;
}
