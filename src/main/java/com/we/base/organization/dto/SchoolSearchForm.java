/*
 * Optional school search filters. schoolType is an Integer, so null can mean that no type filter
 * is set.
 */
package com.we.base.organization.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 学校查询条件
 */
@Data
public class SchoolSearchForm implements Serializable {

    private String name;//名称关键字

    private String areaCode;//区域代码前缀

    private Integer schoolType;//学校类型
}
