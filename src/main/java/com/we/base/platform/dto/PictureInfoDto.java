/*
 * Carries one picture's title, image path, link target and scope, where currencyType is 1 for one
 * platform only or 2 for all.
 */
package com.we.base.platform.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 图片详情(首页信息)
 */
@Data
public class PictureInfoDto implements Serializable {

    private long id;

    /**
     * 标题
     */
    private String title;

    /**
     * 图片路径
     */
    private String pictureUrl;

    /**
     * 链接地址
     */
    private String linkUrl;

    /**
     * 通用类型 1平台专有 2通用
     */
    private int currencyType;

}
