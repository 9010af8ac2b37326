/*
 * Flat row that combines a user's account name, detail fields and national education platform
 * binding ids, with a creation time.
 */
package com.we.base.user.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 用户及其详情和国家教育平台绑定
 */
@Data
public class UserWholeDto implements Serializable {

    private long userId;

    private String name;

    private String fullName;

    private String mobilePhone;

    private String areaCode;

    private String cpeduUserId;

    private String cpeduUserName;

    private String cpeduUserNumber;

    private Date createTime;
}
