/*
 * Carries the fields needed to create a developer. Lombok @Data generates the accessors, and bean
 * validation on name rejects null, empty or whitespace-only values.
 */
package com.we.base.developer.param;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 新增开发者
 */
@Data
public class DeveloperAddParam implements Serializable {

    /**
     * 名称
     */
    @NotBlank
    private String name;

    /**
     * 简介
     */
    private String intro;

    private String extend1;

    private String extend2;

    /**
     * 应用id
     */
    private long appId;

    /**
     * 创建人id
     */
    private long createrId;
}
