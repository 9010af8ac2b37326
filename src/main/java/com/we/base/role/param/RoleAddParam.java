package com.we.base.role.param;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 添加角色
 */
@Data
public class RoleAddParam implements Serializable {

    private long appId;

    @NotBlank
    private String name;//角色名称

    private String intro;//用途介绍

    private int type;//角色类型: 1 前台, 2 后台

    private long createrId;//创建人ID
}
