package com.we.biz.module.param;

import com.we.base.common.param.BaseParam;

import javax.validation.constraints.DecimalMin;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * @describe: 角色和模块的关联实体
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class RoleModuleParam extends BaseParam {
	/** 角色id*/
	private long roleId;

	/** 模块详情Id */
	@DecimalMin(value = "1", message = "moduleDetailId不能为空")
	private long moduleDetailId;
}
