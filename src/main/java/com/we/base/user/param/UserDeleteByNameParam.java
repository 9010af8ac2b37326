/*
 * Wraps the user name that selects which account to delete.
 */
package com.we.base.user.param;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 按用户名删除用户
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class UserDeleteByNameParam implements Serializable {

    private String name;
}
