/*
 * Request that updates a user's subjects to the given array of subject ids.
 */
package com.we.biz.user.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 更新用户的科目
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class UserSubjectUpdateParam extends BaseParam {

    private long userId;

    private long[] subjectId;
}
