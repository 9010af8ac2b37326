/*
 * Query filter that selects users by a region code and a role id.
 */
package com.we.biz.user.param;

import lombok.Data;

import java.io.Serializable;

/**
 * 按区域和角色查询用户
 */
@Data
public class AreaCodeRoleIdParam implements Serializable {

    private String areaCode;

    private long roleId;
}
