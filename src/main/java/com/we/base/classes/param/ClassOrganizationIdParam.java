/*
 * Holds one school id for listByOrganizationId and listByOrganizationIdPage; the all-args
 * constructor builds it directly from the id.
 */
package com.we.base.classes.param;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 按学校查询
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ClassOrganizationIdParam implements Serializable {

    private long organizationId;
}
