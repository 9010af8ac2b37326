/*
 * Input for creating a class; validation needs a non-blank name and an organizationId of at least
 * 1, so a class cannot be added without a school.
 */
package com.we.base.classes.param;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 添加班级
 */
@Data
public class ClassAddParam implements Serializable {

    private long appId;

    @NotBlank
    private String name;//班级名称

    private String englishName;//英文名

    private String alias;//别名

    private String image;//图片

    private String code;//班级编码

    @Min(1)
    private long organizationId;//所属学校ID

    private int productType;//班级类型

    private long termId;//学段ID

    private String grades;//入学年份

    private int subjectId;//学科ID

    private long createrId;//创建人ID
}
