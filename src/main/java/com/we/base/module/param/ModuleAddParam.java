/*
 * Holds input for adding a module; Bean Validation checks code, name and baseMark, while orderNo,
 * createrId and appId go unchecked.
 */
package com.we.base.module.param;

import com.we.base.common.param.BaseParam;

import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 新增模块参数
 * @Title:ModuleAddParam
 */
@Data
public class ModuleAddParam extends BaseParam {
    /**
     * The minimum of 1 rejects a code that was never set, since an int defaults to 0.
     */
    @DecimalMin(value = "1", message = "模块代码不能为空")
    private int code;//模块代码

    @NotNull
    private String name;//模块名称

    private int orderNo;//排序号

    @DecimalMin(value = "1", message = "填写正确的baseMark")
    private int baseMark;//基础数据标记
    private long createrId;
    private long appId;
}
