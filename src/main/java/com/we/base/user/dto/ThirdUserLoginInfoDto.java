/*
 * Serializable holder for one third-party user's login details; Lombok's @Data generates its
 * accessors, equals, hashCode and toString.
 */
package com.we.base.user.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class ThirdUserLoginInfoDto implements Serializable {

    private long zhlUserId;
    /**
     * Boxed, so term can be null, unlike the primitive long fields, which default to zero.
     */
    private Integer term;
    private long studentMark;
    private String areaCode;
    private String schoolName;
    private String userName;
    private String loginName;
    private String thirdUserId;
    private String thirdSchoolId;
    private Date loginTime;
}
