/*
 * Holds the application name used as a lookup criterion.
 */
package com.we.base.app.param;

import java.io.Serializable;

import lombok.Data;

/**
 * 按名称查询应用
 */
@Data
public class AppGetByNameParam implements Serializable {

    private String name;
}
