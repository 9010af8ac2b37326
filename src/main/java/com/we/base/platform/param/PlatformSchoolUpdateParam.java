/*
 * Carries a platform-school link id with its replacement platform and school ids; none is
 * validated.
 */
package com.we.base.platform.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 网校关联学校修改参数
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class PlatformSchoolUpdateParam extends BaseParam {

    private long id;

    private long platformId;

    private long schoolId;
}
