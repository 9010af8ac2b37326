/*
 * Reports the areas and schools a user manages, and counts schools, classes, students and teachers
 * under an area or a school.
 */
package com.we.biz.user.service;

import com.we.base.organization.dto.OrganizationDto;
import com.we.base.organization.param.OrganizationListAreaCodeParam;
import com.we.biz.user.dto.ClassStatisticsDto;
import com.we.biz.user.dto.OrganizationStatisticsDto;
import com.we.biz.user.dto.UserScopeDto;
import com.we.biz.user.dto.UserScopeInfoDto;

import java.util.List;

/**
 * 用户的管辖范围
 */
public interface IUserScopeService {

    /**
     * Returns one entry per scope of the user, each with its parent province, city and district.
     */
    List<UserScopeInfoDto> findUserScopeByUserId(long userId);

    /**
     * Returns the user's scope as separate lists for provinces, cities, districts and schools.
     */
    UserScopeDto findUserScopeDtoByUserId(long userId);

    /**
     * 用户管辖的学校
     */
    List<OrganizationDto> findScopeOrganizationByUserId(long userId);

    /**
     * 区域下的学校数(及各类学校数)、学生数、老师数
     */
    OrganizationStatisticsDto statisticalOrganizationAmount(OrganizationListAreaCodeParam organizationListAreaCodeParam);

    /**
     * 学校的班级数(行政、教学班)、学生数、老师数
     */
    ClassStatisticsDto statisticalClassAmount(long organizationId);
}
