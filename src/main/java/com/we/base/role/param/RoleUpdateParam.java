/*
 * Carries a role id with its new name, intro and type.
 */
package com.we.base.role.param;

import java.io.Serializable;

import javax.validation.constraints.Min;

import lombok.Data;

/**
 * 更新角色
 */
@Data
public class RoleUpdateParam implements Serializable {

    @Min(1)
    private long id;

    private String name;//角色名称

    private String intro;//用途介绍

    private int type;//角色类型: 1 前台, 2 后台
}
