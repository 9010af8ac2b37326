/*
 * Links a user to a school (organization) and carries the school's name, type and area code.
 */
package com.we.biz.user.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 用户的学校(组织)
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class UserOrganizationDto implements Serializable {

    private long userId;

    private long organizationId;

    private String organizationName;

    private int schoolType;

    private String areaCode;

    /**
     * Sets only the two ids, for cases that need just the link; the name and area code stay null
     * and schoolType stays 0.
     */
    public UserOrganizationDto(long userId, long organizationId) {
        this.userId = userId;
        this.organizationId = organizationId;
    }
}
