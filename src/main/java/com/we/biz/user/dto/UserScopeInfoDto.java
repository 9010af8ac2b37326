/*
 * Describes one scope entry of a user with its province, city and district areas, while scopeEnum
 * tells which level the entry is at.
 */
package com.we.biz.user.dto;

import com.we.base.area.dto.AreaDto;
import com.we.base.user.enums.ScopeEnum;

import lombok.Data;

import java.io.Serializable;

/**
 * 用户的一个管辖范围及其上级区域; 学校范围时 schoolArea 的 appId 为学校id
 */
@Data
public class UserScopeInfoDto implements Serializable {

    private AreaDto provinceArea;

    private AreaDto cityArea;

    private AreaDto area;

    private AreaDto schoolArea;

    private ScopeEnum scopeEnum;
}
