/*
 * Serializable pair of a class id and an organization id; Lombok's @Data generates accessors,
 * equals and hashCode.
 */
package com.we.base.classes.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class ClassOrganizationDto implements Serializable{
    private long classId;
    private long organizationId;

    public ClassOrganizationDto(long classId, long organizationId) {
        this.classId = classId;
        this.organizationId = organizationId;
    }

    public ClassOrganizationDto() {
    }
}
