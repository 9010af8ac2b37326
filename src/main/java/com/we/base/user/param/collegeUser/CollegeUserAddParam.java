/*
 * Input for creating a college user. It carries the linked user id, the person's and school's
 * details, and the app and creator ids, with both constructors generated by Lombok.
 */
package com.we.base.user.param.collegeUser;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 添加高校用户
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CollegeUserAddParam implements Serializable {

    private long userId;

    private String realName;

    private String mobilePhone;

    private String studentNumber;

    private String collegeName;

    private String majorName;

    private long appId;

    private long createrId;
}
