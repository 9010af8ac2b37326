/*
 * Pairs a name with a school id for listByNameAndOrganizationId, which returns a list of classes.
 */
package com.we.base.classes.param;

import java.io.Serializable;

import lombok.Data;

/**
 * 按名称与学校查询
 */
@Data
public class ClassNameOrganizationIdParam implements Serializable {

    private String name;

    private long orgaizationId;//学校ID
}
