/*
 * Serializable filter for whole-user queries; Lombok generates its accessors.
 */
package com.we.base.user.param;

import lombok.Data;

import java.io.Serializable;

@Data
public class UserWholeParam implements Serializable{

    private long schoolId;
    private long classId;
    private String grades;
    private long termId;
    private long roleId;
    private String subjectId;
    private String areaCode;
    /**
     * Both time bounds are plain strings, and no format is checked here.
     */
    private String beginTime;
    private String endTime;
}
