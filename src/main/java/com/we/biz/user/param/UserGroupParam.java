/*
 * Links a user to a group with a leader value; equality ignores the inherited BaseParam fields.
 */
package com.we.biz.user.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户与组
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class UserGroupParam extends BaseParam {

    private long userId;

    private long groupId;

    private int leader;
}
