/*
 * A teacher of a class with contact details and an int head-teacher flag.
 */
package com.we.biz.user.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 班级老师
 */
@Data
public class ClassTeacherDto implements Serializable {

    private long userId;

    private String name;

    private String avatar;

    private String fullName;

    private String mobilePhone;

    private int headTeacherFlag;
}
