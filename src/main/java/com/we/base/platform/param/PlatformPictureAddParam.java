/*
 * Links a picture to a platform with a state and a sort order, and both ids are validated.
 */
package com.we.base.platform.param;

import com.we.base.common.param.BaseParam;

import javax.validation.constraints.DecimalMin;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 网校图片新增参数
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class PlatformPictureAddParam extends BaseParam {

    @DecimalMin(value = "1", message = "platformId不能为空")
    private long platformId;

    @DecimalMin(value = "1", message = "pictureId不能为空")
    private long pictureId;

    private int state;//状态 1停用 2启用

    private int orderId;//排序号
}
