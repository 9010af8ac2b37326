/*
 * Lombok-generated accessors carry the replacement title, image path, link and type for an
 * existing picture detail, which id selects.
 */
package com.we.base.platform.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 图片详情修改参数
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class PictureInfoUpdateParam extends BaseParam {

    private long id;

    private String title;//标题

    private String pictureUrl;//图片路径

    private String linkUrl;//链接地址

    private int currencyType;//通用类型
}
