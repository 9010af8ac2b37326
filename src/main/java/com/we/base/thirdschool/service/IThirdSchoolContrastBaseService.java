/*
 * Declares the service contract for third-school contrast records: generic operations come from
 * the base service, and two lookups each take one query parameter and return a single contrast
 * DTO, one matched on the Zhl side and one on the third side.
 */
package com.we.base.thirdschool.service;

import com.we.base.common.service.IBaseService;
import com.we.base.thirdschool.dto.ThirdSchoolContrastDto;
import com.we.base.thirdschool.param.ThirdSchoolContrastAddParam;
import com.we.base.thirdschool.param.ThirdSchoolContrastUpdateParam;
import com.we.base.thirdschool.param.ThirdSchoolQueryParam;

/**
 * Binds the generic base service to the contrast DTO and to separate add and update parameter
 * types.
 */
public interface IThirdSchoolContrastBaseService extends IBaseService<ThirdSchoolContrastDto,
        ThirdSchoolContrastAddParam, ThirdSchoolContrastUpdateParam> {

    /**
     * @description 主鸟蛋条件查询
     */

    public ThirdSchoolContrastDto getByZhlCondition(ThirdSchoolQueryParam thirdSchoolQueryParam);

    /**
     * @description 第三方条件查询
     */

    public ThirdSchoolContrastDto getByThirdCondition(ThirdSchoolQueryParam thirdSchoolQueryParam);
}
