/*
 * Carries a reading-module-to-platform link id with the platform and module ids it should now
 * hold.
 */
package com.we.base.platform.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 阅读模块关联网校修改参数
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ReadingPlatformUpdateParam extends BaseParam {

    private long id;

    private long platformId;

    private long readingModuleId;
}
