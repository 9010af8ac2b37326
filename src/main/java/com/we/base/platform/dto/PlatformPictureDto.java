/*
 * Carries one platform picture link: the platform, the picture, an on/off state where 1 is off and
 * 2 is on, and a sort order.
 */
package com.we.base.platform.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 网校图片
 */
@Data
public class PlatformPictureDto implements Serializable {

    private long id;

    private long platformId;

    private long pictureId;

    /**
     * 状态 1停用 2启用
     */
    private int state;

    /**
     * 排序号
     */
    private int orderId;

}
