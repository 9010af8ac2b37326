/*
 * Carries a new name, type and state for the platform record chosen by id; no field is validated.
 */
package com.we.base.platform.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 网校修改参数
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class PlatformUpdateParam extends BaseParam {

    private long id;//网校id

    private String name;//网校名称

    private int type;//网校类型

    private int state;//状态
}
