package com.we.biz.module.param;

import com.we.base.common.param.BaseParam;

import javax.validation.constraints.DecimalMin;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * @describe: 科目和模块的关联实体
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class SubjectModuleParam extends BaseParam {
	/** 科目id*/
	@DecimalMin(value = "1", message = "subjectId不能为空")
	private long subjectId;

	/** 模块详情Id */
	@DecimalMin(value = "1", message = "moduleDetailId不能为空")
	private long moduleDetailId;
}
