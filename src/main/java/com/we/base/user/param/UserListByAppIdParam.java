/*
 * Wraps the app id whose users are to be listed.
 */
package com.we.base.user.param;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 按应用查询用户
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class UserListByAppIdParam implements Serializable {

    private long appId;
}
