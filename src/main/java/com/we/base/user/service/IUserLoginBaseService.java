/*
 * Extends the generic base service, typed with the login DTO and its add and update params. Adds
 * statistics queries driven by CollectSelectParam and a lookup of third-party platform login info
 * by area and city code.
 */
package com.we.base.user.service;

import com.we.base.common.service.IBaseService;
import com.we.base.user.dto.ThirdUserLoginInfoDto;
import com.we.base.user.dto.UserLoginDto;
import com.we.base.user.param.CollectSelectParam;
import com.we.base.user.param.UserLoginAddParam;
import com.we.base.user.param.UserLoginUpdateParam;

import java.util.List;
import java.util.Map;

public interface IUserLoginBaseService extends IBaseService<UserLoginDto, UserLoginAddParam, UserLoginUpdateParam> {

    /**
     * 添加登录记录
     *
     * @param param
     * @return
     */
    UserLoginDto userLoginAdd(UserLoginAddParam param);


    List<UserLoginDto> paramCount(CollectSelectParam param);

    /**
     * Returns rows as String-keyed maps rather than login DTOs like paramCount.
     */
    List<Map<String, Object>> loginCount(CollectSelectParam param);

    /**
     * 查询当前有多少个学生正在使用
     *
     * @param param
     * @return
     */
    Map<String, Object> studentUserTime(CollectSelectParam param);
    /**
     * 根据登录记录表查询教师所属学校
     * @param param
     */
    List<Long> findSchoolByTercher(CollectSelectParam param);

    /**
     * 通过areaCode查询教育平台三方信息
     * @param areaCode
     * @param cityCode
     * @return
     */
    List<ThirdUserLoginInfoDto> queryThirdUserInfoByAreaCode(String areaCode, String cityCode);
}
