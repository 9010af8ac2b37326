/*
 * A function entry whose parentId and level place it in a hierarchy.
 */
package com.we.biz.user.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 用户可用的功能
 */
@Data
public class FunctionInfoDto implements Serializable {

    private long id;

    private String name;

    private String code;

    private long parentId;

    private int level;

    private String icon;
}
