/*
 * Serializable view of a class as returned by IClassBaseService; besides the columns declared in
 * ClassEntity it adds appId, createrId and the create and update times.
 */
package com.we.base.classes.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 班级
 */
@Data
public class ClassDto implements Serializable {

    private long id;

    private long appId;

    private String name;//班级名称

    private String englishName;//英文名

    private String alias;//别名

    private String image;//图片

    private String code;//班级编码

    private long organizationId;//所属学校ID

    private int productType;//班级类型

    private long termId;//学段ID

    private String grades;//入学年份

    private int subjectId;//学科ID

    private long createrId;

    private Date createTime;

    private Date updateTime;
}
