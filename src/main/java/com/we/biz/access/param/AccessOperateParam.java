/*
 * Input for one access-operation link; once validated, @DecimalMin(1) rejects the default 0 of
 * either id.
 */
package com.we.biz.access.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

import javax.validation.constraints.DecimalMin;

/**
 * 权限操作关联参数
 *
 */
@Data
public class AccessOperateParam extends BaseParam {

    @DecimalMin("1")
    private long accessId;
    @DecimalMin("1")
    private long operateId;

}
