/*
 * Filter holding the role id whose picture-role links are looked up, 0 when unset.
 */
package com.we.base.platform.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 图片角色查询参数
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class PictureRoleSearchParam extends BaseParam {

    private long roleId;
}
