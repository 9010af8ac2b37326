/*
 * Serializable pair linking a group ID to an organization ID, with accessors, equals and hashCode
 * generated by Lombok @Data.
 */
package com.we.biz.group.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * @description 组和组织关系实体
 */
@Data
public class GroupOrganizationDto implements Serializable {
    // 组ID
    private long groupId;
    // 组织ID
    private long organizationId;

    public GroupOrganizationDto(long groupId, long organizationId) {
        this.groupId = groupId;
        this.organizationId = organizationId;
    }

    /**
     * Both IDs stay 0 until set.
     */
    public GroupOrganizationDto() {
    }

}
