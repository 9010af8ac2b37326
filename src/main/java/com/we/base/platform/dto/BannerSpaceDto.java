/*
 * Carries one banner space with its name and status code.
 */
package com.we.base.platform.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 广告位
 */
@Data
public class BannerSpaceDto implements Serializable {

    private long id;

    /**
     * 广告位名称
     */
    private String name;

    /**
     * 状态
     */
    private int status;

}
