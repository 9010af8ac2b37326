/*
 * Request that gives a user a role with a scope, which is set by an area code and a school id.
 */
package com.we.biz.user.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 给用户添加管理员角色及其管辖范围
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class UserRoleScopeBizForm extends BaseParam {

    private long userId;

    private long roleId;

    private String areaCode;

    private long organizationId;
}
