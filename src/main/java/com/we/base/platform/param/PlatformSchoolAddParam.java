/*
 * Carries a new link between a platform and a school, and bean validation requires both ids to be
 * 1 or more.
 */
package com.we.base.platform.param;

import com.we.base.common.param.BaseParam;

import javax.validation.constraints.DecimalMin;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 网校关联学校新增参数
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class PlatformSchoolAddParam extends BaseParam {

    @DecimalMin(value = "1", message = "platformId不能为空")
    private long platformId;

    @DecimalMin(value = "1", message = "schoolId不能为空")
    private long schoolId;
}
