/*
 * Serializable developer record with name, intro, two free extension strings and the owning
 * application id.
 */
package com.we.base.developer.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 开发者
 */
@Data
public class DeveloperDto implements Serializable {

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

    /**
     * 应用id
     */
    private long appId;
}
