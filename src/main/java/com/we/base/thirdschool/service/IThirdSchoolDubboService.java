package com.we.base.thirdschool.service;

import com.we.base.thirdschool.dto.ThirdSchoolContrastDto;
import com.we.base.thirdschool.param.ThirdSchoolQueryParam;

/**
 * @Description: 主鸟蛋和第三方学校信息对应服务
 */
public interface IThirdSchoolDubboService {

    /**
     * @description 主鸟蛋条件查询
     */
    public ThirdSchoolContrastDto getByZhlCondition(long thirdAppId, long zhlSchoolId);

    /**
     * @description 第三方条件查询
     */
    public ThirdSchoolContrastDto getByThirdCondition(long thirdAppId, String thirdSchoolId);

    /**
     * @description 主鸟蛋条件查询
     */
    public ThirdSchoolContrastDto getByZhlCondition(ThirdSchoolQueryParam thirdSchoolQueryParam);

    /**
     * @description 第三方条件查询
     */
    public ThirdSchoolContrastDto getByThirdCondition(ThirdSchoolQueryParam thirdSchoolQueryParam);

}
