/*
 * Request input pairing a role id with a platform id, built on BaseParam, with Bean Validation
 * lower bounds on both ids.
 */
package com.we.biz.role.param;

import com.we.base.common.param.BaseParam;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import javax.validation.constraints.DecimalMin;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class RolePlatformParam  extends BaseParam {
    /**
     * Primitive longs default to 0 when unset, so a missing id fails this minimum of 1 once
     * validation runs.
     */
    @DecimalMin("1")
    private long roleId;
    @DecimalMin("1")
    private long platformId;
}
