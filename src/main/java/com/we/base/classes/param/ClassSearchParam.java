/*
 * Search criteria taken by listByAreaPage, listByPlatformPage and getOneByParam; the numeric ids
 * default to 0 when unset.
 */
package com.we.base.classes.param;

import java.io.Serializable;

import lombok.Data;

/**
 * 班级查询条件
 */
@Data
public class ClassSearchParam implements Serializable {

    private String areaCode;//学校区域代码前缀

    private long platformId;//平台ID

    private long organizationId;//学校ID

    private String name;//班级名称
}
