/*
 * Links a user to a school under a role; equality ignores the BaseParam fields.
 */
package com.we.biz.user.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 用户与学校(组织)
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class UserOrganizationParam extends BaseParam {

    private long userId;

    private long organizationId;

    private long roleId;

    /**
     * Sets only the user and the school and leaves roleId at 0; the class has no all-args
     * constructor.
     */
    public UserOrganizationParam(long userId, long organizationId) {
        this.userId = userId;
        this.organizationId = organizationId;
    }
}
