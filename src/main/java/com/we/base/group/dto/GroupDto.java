/*
 * Carries one user group: its application, name, type and product type codes, its parent group and
 * two free extension strings.
 */
package com.we.base.group.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 用户组
 */
@Data
public class GroupDto implements Serializable {

    private long id;

    private long appId;

    private String name;//组名

    private int type;//类型

    private int productType;//产品类型

    private long parentId;//父组ID

    private String extend1;//扩展1

    private String extend2;//扩展2
}
