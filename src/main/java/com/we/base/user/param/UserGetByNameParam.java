/*
 * Wraps the user name used to look up one account.
 */
package com.we.base.user.param;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 按用户名取用户
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class UserGetByNameParam implements Serializable {

    private String name;
}
