/*
 * Short user summary that combines the account name and avatar with the full name and phone
 * number.
 */
package com.we.base.user.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 用户简要信息
 */
@Data
public class SimpleUserDetailDto implements Serializable {

    private long userId;

    private String name;

    private String avatar;

    private String fullName;

    private String mobilePhone;
}
