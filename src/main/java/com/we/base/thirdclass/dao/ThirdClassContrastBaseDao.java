/*
 * MyBatis mapper for third-party class mapping rows. Besides the inherited BaseMapper operations,
 * it declares two single-row lookups that receive the whole query object under the name "param",
 * and one list query that takes two area-code prefixes as separate named parameters.
 */
package com.we.base.thirdclass.dao;

import com.we.base.thirdclass.dto.ThirdClassContrastDto;
import com.we.base.thirdclass.dto.ThirdClassInfoDto;
import com.we.base.thirdclass.entity.ThirdClassContrastEntity;
import com.we.base.thirdclass.param.ThirdClassQueryParam;
import com.we.core.db.base.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ThirdClassContrastBaseDao extends BaseMapper<ThirdClassContrastEntity>{

    /**
     * It returns one DTO rather than a List, so the bound statement must match at most one row;
     * MyBatis fails a single-result select that returns several rows.
     */
    ThirdClassContrastDto getByZhlCondition(@Param("param") ThirdClassQueryParam param);


    ThirdClassContrastDto getByThirdCondition(@Param("param") ThirdClassQueryParam param);


    List<ThirdClassInfoDto> queryThirdClassInfoByAreaCode(@Param("areaCodePrefix1")String areaCodePrefix1,
        @Param("areaCodePrefix2")String areaCodePrefix2);
}
