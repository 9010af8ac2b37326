/*
 * Links a user to a term; the all-args constructor takes userId and then termId, and equality
 * ignores the BaseParam fields.
 */
package com.we.biz.user.param;

import com.we.base.common.param.BaseParam;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 用户与学段
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class UserTermParam extends BaseParam {

    private long userId;

    private long termId;
}
