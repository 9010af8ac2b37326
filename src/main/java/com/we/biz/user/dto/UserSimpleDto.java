/*
 * Holds a user's id, names, student number, mobile phone and email as one flat serializable
 * record.
 */
package com.we.biz.user.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 用户的联系信息
 */
@Data
public class UserSimpleDto implements Serializable {

    private long userId;

    private String name;

    private String fullName;

    private String studentNumber;

    private String mobilePhone;

    private String email;
}
