/*
 * Holds the keyword used to search roles by name.
 */
package com.we.base.role.param;

import java.io.Serializable;

import lombok.Data;

/**
 * 按关键字查询
 */
@Data
public class RoleKeyWordParam implements Serializable {

    private String keyWord;
}
