/*
 * Search conditions for college users; userId is a primitive long, so an unset value is 0.
 */
package com.we.base.user.param.collegeUser;

import lombok.Data;

import java.io.Serializable;

/**
 * 高校用户查询条件(有值的条件才生效)
 */
@Data
public class CollegeUserSearchParam implements Serializable {

    private long userId;

    private String studentNumber;

    private String mobilePhone;

    /** 真实姓名或学校名称关键字 */
    private String keyword;
}
