/*
 * Carries the fields needed to create a user group. Only name is validated.
 */
package com.we.base.group.param;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 添加用户组
 */
@Data
public class GroupAddParam implements Serializable {

    private long appId;

    @NotBlank
    private String name;//组名

    private int type;//类型

    private int productType;//产品类型

    private long parentId;//父组ID

    private String extend1;//扩展1

    private String extend2;//扩展2
}
