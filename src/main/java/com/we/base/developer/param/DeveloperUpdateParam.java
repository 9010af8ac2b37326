/*
 * Carries the changes to an existing developer, which is identified by id.
 */
package com.we.base.developer.param;

import java.io.Serializable;

import javax.validation.constraints.DecimalMin;

import lombok.Data;

/**
 * 修改开发者
 */
@Data
public class DeveloperUpdateParam implements Serializable {

    @DecimalMin("1")
    private long id;

    /**
     * 名称
     */
    private String name;

    /**
     * 简介
     */
    private String intro;

    private String extend1;

    private String extend2;
}
