/*
 * Carries the filter values for user searches as one serializable bean. Lombok generates its
 * accessors, equality and no-argument constructor, so a primitive field that is never set stays 0.
 */
package com.we.biz.user.param;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Set;

@Data
@NoArgsConstructor
public class UserSeachKeywordParam implements Serializable {

    private long termId;

    private long subjectId;

    private long schoolId;

    private Set<Long> schoolIds;

    private long classId;

    private int classCode;

    private String className;

    private long roleId;

    private Set<Long> roleIds;

    private String areaCode;

    private int areaType;

    private String keyword;

    private String studentNumber;

    private String mobilePhone;

    private long platformId;

    private String platformIds;

    private int roleType;

    private int userType;

    private String startTime;

    private String endTime;

    /**
     * Stores the organization id in schoolId and also stores the keyword; every other field keeps
     * its default, 0 for primitives and null for objects.
     */
    public UserSeachKeywordParam(long organizationId, String keyword) {
        super();
        this.schoolId = organizationId;
        this.keyword = keyword;
    }

}
