/*
 * Carries the changes to an existing user group, which is identified by id.
 */
package com.we.base.group.param;

import java.io.Serializable;

import javax.validation.constraints.Min;

import lombok.Data;

/**
 * 更新用户组
 */
@Data
public class GroupUpdateParam implements Serializable {

    @Min(1)
    private long id;

    private String name;//组名

    private int type;//类型

    private int productType;//产品类型

    private long parentId;//父组ID

    private String extend1;//扩展1

    private String extend2;//扩展2
}
