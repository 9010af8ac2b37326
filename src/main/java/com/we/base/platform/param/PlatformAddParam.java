package com.we.base.platform.param;

import com.we.base.common.param.BaseParam;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 网校新增参数
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class PlatformAddParam extends BaseParam {

    @NotNull(message = "name不能为空")
    private String name;//网校名称

    /**
     * Both ints default to 0 when omitted, which is outside the listed values 1 and 2.
     */
    private int type;//网校类型 1微管平台 2空中课堂

    private int state;//状态 1停用 2启用
}
