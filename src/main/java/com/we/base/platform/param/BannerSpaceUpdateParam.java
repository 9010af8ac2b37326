/*
 * Carries the changes to a banner space, whose id selects the row; a primitive id that is omitted
 * arrives as 0.
 */
package com.we.base.platform.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 广告位修改参数
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class BannerSpaceUpdateParam extends BaseParam {

    private long id;

    private String name;//广告位名称

    private int status;//状态
}
