/*
 * Pairs text matched against name or code with a school id, used by
 * listByNameOrCodeAndOrganizationId and listWithParams.
 */
package com.we.base.classes.param;

import java.io.Serializable;

import lombok.Data;

/**
 * 按名称或编码在学校内查询
 */
@Data
public class ClassContentOrganizationIdParam implements Serializable {

    private String content;//名称或编码

    private long organizationId;
}
