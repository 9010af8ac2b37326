/*
 * Input for adding a class detail; classId must be at least 1, so each detail names a class, while
 * the other fields carry no constraints.
 */
package com.we.base.classes.param;

import java.io.Serializable;

import javax.validation.constraints.Min;

import lombok.Data;

/**
 * 添加班级详情
 */
@Data
public class ClassDetailAddParam implements Serializable {

    @Min(1)
    private long classId;//班级ID

    private String name;//班级名称

    private String alias;//别名

    private String extend1;

    private String extend2;

    private long extend3;

    private long extend4;

    private String extendJson;//扩展Json
}
