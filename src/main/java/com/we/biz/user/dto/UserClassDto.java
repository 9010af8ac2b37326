/*
 * Links a user to a class by id and keeps the class name; the generated all-args constructor takes
 * userId, classId and className in that order.
 */
package com.we.biz.user.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 用户的班级
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class UserClassDto implements Serializable {

    private long userId;

    private long classId;

    private String className;
}
