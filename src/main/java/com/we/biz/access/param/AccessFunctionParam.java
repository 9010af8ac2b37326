/*
 * Request parameter carrying an access ID and a function ID, each required to be at least 1 when
 * validated.
 */
package com.we.biz.access.param;

import com.we.base.common.param.BaseParam;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import javax.validation.constraints.DecimalMin;

/**
 * 权限功能关联参数
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AccessFunctionParam extends BaseParam {

    /**
     * Since a primitive long defaults to 0, an omitted ID fails this check.
     */
    @DecimalMin("1")
    private long accessId;
    @DecimalMin("1")
    private long functionId;

}
