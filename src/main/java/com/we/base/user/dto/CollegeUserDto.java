/*
 * Serializable view of a college user profile that is tied to a platform account.
 */
package com.we.base.user.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 高校用户
 */
@Data
public class CollegeUserDto implements Serializable {

    private long id;

    /**
     * Id of the platform user that this profile belongs to. It is separate from the record's own
     * id.
     */
    private long userId;

    /** 真实姓名 */
    private String realName;

    private String mobilePhone;

    /** 学号 */
    private String studentNumber;

    /** 学校名称 */
    private String collegeName;

    /** 专业名称 */
    private String majorName;

    private long appId;

    private long createrId;

    private Date createTime;
}
