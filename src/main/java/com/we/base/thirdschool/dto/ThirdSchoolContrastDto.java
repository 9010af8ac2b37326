/*
 * Carries one link between a school ID in this system and a school ID in a third-party system,
 * with creator, timestamps and a delete flag.
 */
package com.we.base.thirdschool.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class ThirdSchoolContrastDto implements Serializable {

    private long id;

    private long appId;

    //创建人id
    private long createrId;

    //创建时间
    private Date createTime;

    //更新时间
    private Date updateTime;

    //删除标志
    private boolean deleteMark;

    //需要关联的学校ID
    private long zhlSchoolId;

    //第三方系统学校ID
    private String thirdSchoolId;

    //第三方系统标志ID
    private long thirdAppId;
}
