/*
 * Carries the fields needed to create a banner space. Only name is validated.
 */
package com.we.base.platform.param;

import com.we.base.common.param.BaseParam;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 广告位新增参数
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class BannerSpaceAddParam extends BaseParam {

    @NotNull(message = "name不能为空")
    private String name;//广告位名称

    private int status;//状态
}
