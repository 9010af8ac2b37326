/*
 * Carries a picture-role link id with the picture and role ids it should now hold; no field is
 * validated.
 */
package com.we.base.platform.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 图片角色修改参数
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class PictureRoleUpdateParam extends BaseParam {

    private long id;

    private long pictureId;

    private long roleId;
}
