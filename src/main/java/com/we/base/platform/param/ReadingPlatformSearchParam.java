/*
 * Filter for reading-module-to-platform links by platform id and reading module id, each 0 when
 * unset.
 */
package com.we.base.platform.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 阅读模块关联网校查询参数
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ReadingPlatformSearchParam extends BaseParam {

    private long platformId;

    private long readingModuleId;
}
