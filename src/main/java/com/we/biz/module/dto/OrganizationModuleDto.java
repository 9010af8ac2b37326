/*
 * Serializable Lombok value object pairing an organization id with a module detail id, with
 * generated accessors and constructors.
 */
package com.we.biz.module.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class OrganizationModuleDto implements Serializable {
    private long organizationId;

    private long moduleDetailId;
}
