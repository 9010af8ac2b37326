/*
 * Links a user to a class under a role; the all-args constructor takes userId, classId and roleId,
 * and equality ignores the BaseParam fields.
 */
package com.we.biz.user.param;

import com.we.base.common.param.BaseParam;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 用户与班级
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class UserClassParam extends BaseParam {

    private long userId;

    private long classId;

    private long roleId;
}
