/*
 * Links a user to a subject by id and keeps the subject name; the all-args constructor takes
 * userId, subjectId and subjectName in that order.
 */
package com.we.biz.user.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 用户的科目
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class UserSubjectDto implements Serializable {

    private long userId;

    private long subjectId;

    private String subjectName;
}
