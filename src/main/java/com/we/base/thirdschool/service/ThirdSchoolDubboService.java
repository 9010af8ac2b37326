/*
 * Offers the two school mapping lookups with plain arguments: the two-argument overloads build a
 * ThirdSchoolQueryParam and call the param overloads, which delegate to
 * IThirdSchoolContrastBaseService and return its DTO unchanged.
 */
package com.we.base.thirdschool.service;

import com.we.base.thirdschool.dto.ThirdSchoolContrastDto;
import com.we.base.thirdschool.param.ThirdSchoolQueryParam;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ThirdSchoolDubboService implements IThirdSchoolDubboService {
    @Autowired
    IThirdSchoolContrastBaseService thirdSchoolContrastBaseService;

    /**
     * Only thirdAppId and zhlSchoolId are set; thirdSchoolId keeps the param's default value.
     */
    public ThirdSchoolContrastDto getByZhlCondition(long thirdAppId, long zhlSchoolId) {
        ThirdSchoolQueryParam param = new ThirdSchoolQueryParam();
        param.setThirdAppId(thirdAppId);
        param.setZhlSchoolId(zhlSchoolId);
        return getByZhlCondition(param);
    }

    /**
     * Sets thirdAppId and thirdSchoolId only; zhlSchoolId stays at the param's default.
     */
    public ThirdSchoolContrastDto getByThirdCondition(long thirdAppId, String thirdSchoolId) {
        ThirdSchoolQueryParam param = new ThirdSchoolQueryParam();
        param.setThirdAppId(thirdAppId);
        param.setThirdSchoolId(thirdSchoolId);
        return getByThirdCondition(param);
    }

    public ThirdSchoolContrastDto getByZhlCondition(ThirdSchoolQueryParam param) {
        return thirdSchoolContrastBaseService.getByZhlCondition(param);
    }

    public ThirdSchoolContrastDto getByThirdCondition(ThirdSchoolQueryParam param) {
        return thirdSchoolContrastBaseService.getByThirdCondition(param);
    }
}
