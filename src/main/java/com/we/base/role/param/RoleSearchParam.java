package com.we.base.role.param;

import java.io.Serializable;

import lombok.Data;

/**
 * 角色查询条件
 */
@Data
public class RoleSearchParam implements Serializable {

    /**
     * A primitive int, so an unset type reaches the query as 0, not 1 or 2.
     */
    private int type;//角色类型: 1 前台, 2 后台
}
