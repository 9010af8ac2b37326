/*
 * Mapper for user login rows that feeds statistics. Three queries take a CollectSelectParam bound
 * as "param" and return login aggregates, student usage times or school ids. A fourth returns
 * third-party login info filtered by two area-code prefixes.
 */
package com.we.base.user.dao;

import com.we.base.user.dto.ThirdUserLoginInfoDto;
import com.we.base.user.dto.UserLoginDto;
import com.we.base.user.entity.UserLoginEntity;
import com.we.base.user.param.CollectSelectParam;
import com.we.core.db.base.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface UserLoginBaseDao extends BaseMapper<UserLoginEntity> {
    List<UserLoginDto> paramCount(@Param("param") CollectSelectParam collectSelectParam);

    List<UserLoginDto> studentUserTime(@Param("param") CollectSelectParam collectSelectParam);

    List<Long> findSchoolByTercher(@Param("param") CollectSelectParam collectSelectParam);

    List<ThirdUserLoginInfoDto> queryThirdUserInfoByAreaCode(@Param("areaCodePrefix1")String areaCodePrefix1,
                                                             @Param("areaCodePrefix2")String areaCodePrefix2);

}
