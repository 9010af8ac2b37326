/*
 * Wraps the name passed to getByName, which returns a list of matches.
 */
package com.we.base.access.param;

import java.io.Serializable;

import lombok.Data;

/**
 * 按名称查询权限
 */
@Data
public class AccessGetByNameParam implements Serializable {

    private String name;
}
