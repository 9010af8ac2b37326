/*
 * Filter for platform-picture links by platform id and state; both fields are primitives and read
 * 0 when unset.
 */
package com.we.base.platform.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 网校图片查询参数
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class PlatformPictureSearchParam extends BaseParam {

    private long platformId;

    private int state;//状态
}
