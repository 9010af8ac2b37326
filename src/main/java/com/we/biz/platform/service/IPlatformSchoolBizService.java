/*
 * Declares the business-layer contract linking platforms and schools. It covers adding a school
 * stage and updating a stage or year. It also covers listing organizations for a platform id, or
 * paged for a school id, reading class counts, and resolving a school's platform.
 */
package com.we.biz.platform.service;

import com.we.base.organization.dto.OrganizationDto;
import com.we.base.platform.dto.PlatformDto;
import com.we.base.platform.dto.PlatformSchoolDto;
import com.we.base.platform.param.PlatformSchoolAddParam;
import com.we.biz.platform.dto.PlatformAndClassParam;
import com.we.core.db.page.Page;

import java.util.List;

/**
 * Both update methods take the same PlatformSchoolDto and differ only by name, so callers must
 * choose between them by name alone.
 */
public interface IPlatformSchoolBizService {
//添加学段
    PlatformSchoolDto add(PlatformSchoolAddParam platformSchoolAddParam);
    //修改学段
    void SchoolupdateByPlatform(PlatformSchoolDto platformSchoolDto);
    //修改学年
    void SchoolupdateByPlatforms(PlatformSchoolDto platformSchoolDto);
    //按系统查询年级
    List<OrganizationDto> findBySchool(Long platformId);
    //查询对应年份最大班级数量
    PlatformAndClassParam findBySchoolNumber(Long schoolId);
    // 根据学校id查询平台对象
    PlatformDto getBySchoolId(Long schoolId);
    //按系统查询年级
    Page<OrganizationDto> findBySchoolList(Long schoolId, Page page);
}
