/*
 * Wraps the account id used to look up its detail record.
 */
package com.we.base.user.param;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 按用户id取用户详情
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class UserDetailUserIdParam implements Serializable {

    private long userId;
}
