/*
 * Optional banner space filters. status is an Integer, so null can mean that no status filter is
 * set.
 */
package com.we.base.platform.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 广告位查询参数
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class BannerSpaceListParam extends BaseParam {

    private String name;//广告位名称(模糊)

    private Integer status;//状态
}
