/*
 * Carries the candidate user name for the check on whether it is already taken.
 */
package com.we.base.user.param;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 校验用户名是否已被使用
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class UserIsExistParam implements Serializable {

    private String name;
}
