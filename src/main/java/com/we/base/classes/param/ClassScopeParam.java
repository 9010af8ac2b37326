/*
 * Combines an area code prefix with a list of school ids for both listByScope overloads; Lombok
 * adds no-args and all-args constructors.
 */
package com.we.base.classes.param;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 按区域代码前缀与学校ID列表查询
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ClassScopeParam implements Serializable {

    private String areaCode;

    private List<Long> organizationIdList;
}
