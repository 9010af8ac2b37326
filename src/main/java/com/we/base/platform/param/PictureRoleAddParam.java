/*
 * Carries a new link between a picture and a role, and bean validation requires both ids to be at
 * least 1.
 */
package com.we.base.platform.param;

import com.we.base.common.param.BaseParam;

import javax.validation.constraints.DecimalMin;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 图片角色新增参数
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class PictureRoleAddParam extends BaseParam {

    @DecimalMin(value = "1", message = "pictureId不能为空")
    private long pictureId;

    @DecimalMin(value = "1", message = "roleId不能为空")
    private long roleId;
}
