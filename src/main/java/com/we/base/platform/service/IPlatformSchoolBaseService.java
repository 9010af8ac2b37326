package com.we.base.platform.service;

import com.we.base.common.service.IBaseService;
import com.we.base.platform.dto.PlatformSchoolDto;
import com.we.base.platform.param.PlatformSchoolAddParam;
import com.we.base.platform.param.PlatformSchoolUpdateParam;

import java.util.List;

/**
 * 网校关联学校service
 */
public interface IPlatformSchoolBaseService extends IBaseService<PlatformSchoolDto, PlatformSchoolAddParam, PlatformSchoolUpdateParam> {

    /**
     * 网校关联的学校
     */
    List<PlatformSchoolDto> listByAll(Long platformId);

    /**
     * 删除网校关联的学校
     */
    void DeleteById(Long platformId);

    /**
     * 删除学校关联的网校
     */
    void deleteBySchool(Long schoolId);

    /**
     * 查询所有
     */
    List<PlatformSchoolDto> selectByall();

    /**
     * 学校关联的一个网校
     */
    PlatformSchoolDto getBySchoolId(long schoolId);

    /**
     * 学校关联的网校
     */
    List<PlatformSchoolDto> listBySchoolId(long schoolId);
}
