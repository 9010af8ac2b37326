package com.we.base.thirdschool.dao;

import com.we.base.thirdschool.dto.ThirdSchoolContrastDto;
import com.we.base.thirdschool.entity.ThirdSchoolContrastEntity;
import com.we.base.thirdschool.param.ThirdSchoolQueryParam;
import com.we.core.db.base.BaseMapper;

import org.apache.ibatis.annotations.Param;

/**
 * 学校ID对照Dao
 *
 */
public interface ThirdSchoolContrastBaseDao extends BaseMapper<ThirdSchoolContrastEntity> {

    /**
     * 根据条件查询第三方学校数据
     */
    ThirdSchoolContrastDto getByZhlCondition(@Param("param") ThirdSchoolQueryParam param);

    /**
     * 根据条件查询本系统学校数据
     */
    ThirdSchoolContrastDto getByThirdCondition(@Param("param") ThirdSchoolQueryParam param);

}
