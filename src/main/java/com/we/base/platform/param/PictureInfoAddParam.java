/*
 * Carries the fields needed to create a picture's details. Only pictureUrl is required, and
 * currencyType is 1 for platform-only or 2 for shared.
 */
package com.we.base.platform.param;

import com.we.base.common.param.BaseParam;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 图片详情新增参数
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class PictureInfoAddParam extends BaseParam {

    private String title;//标题

    @NotNull(message = "pictureUrl不能为空")
    private String pictureUrl;//图片路径

    private String linkUrl;//链接地址

    private int currencyType;//通用类型 1平台专有 2通用
}
