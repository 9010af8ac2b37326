/*
 * Pairs a class type code with a school id, the criterion of listByProductTypeAndOrganizationId.
 */
package com.we.base.classes.param;

import java.io.Serializable;

import lombok.Data;

/**
 * 按班级类型与学校查询
 */
@Data
public class ClassProductTypeOrganizationIdParam implements Serializable {

    private int productType;

    private long organizationId;
}
