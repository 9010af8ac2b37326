/*
 * Lists the areas and schools a user may manage, split into province, city and district area lists
 * plus a list of organizations.
 */
package com.we.biz.user.dto;

import com.we.base.area.dto.AreaDto;
import com.we.base.organization.dto.OrganizationDto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 用户的管辖范围: 省、市、区县和学校
 */
@Data
public class UserScopeDto implements Serializable {

    private List<AreaDto> provinceAreaList;

    private List<AreaDto> cityAreaList;

    private List<AreaDto> areaList;

    private List<OrganizationDto> organizationList;
}
