/*
 * Input for changing a college user identified by record id; only the name, phone, student number,
 * college and major can be set through it.
 */
package com.we.base.user.param.collegeUser;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 修改高校用户
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CollegeUserUpdateParam implements Serializable {

    private long id;

    private String realName;

    private String mobilePhone;

    private String studentNumber;

    private String collegeName;

    private String majorName;
}
