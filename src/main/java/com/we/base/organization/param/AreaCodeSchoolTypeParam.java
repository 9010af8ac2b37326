/*
 * Pairs an area code with a list of school type keys. Lombok adds a no-argument constructor and
 * one taking areaCode and then schoolTypeList.
 */
package com.we.base.organization.param;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 按区域代码与学校类型查询
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AreaCodeSchoolTypeParam implements Serializable {

    private String areaCode;

    private List<Integer> schoolTypeList;
}
