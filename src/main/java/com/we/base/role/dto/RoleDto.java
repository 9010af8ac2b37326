package com.we.base.role.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 角色
 */
@Data
public class RoleDto implements Serializable {

    private long id;

    private long appId;

    private String name;//角色名称

    private String intro;//用途介绍

    /**
     * RoleEntity, RoleAddParam, RoleUpdateParam and RoleSearchParam use the same 1/2 type codes.
     */
    private int type;//角色类型: 1 前台, 2 后台

    private long createrId;//创建人ID
}
