/*
 * Query filter for a platform by id or name; neither field carries a validation annotation.
 */
package com.we.base.platform.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 网校查询参数
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class PlatformInfoParam extends BaseParam {

    private long id;//网校id

    private String name;//网校名称
}
