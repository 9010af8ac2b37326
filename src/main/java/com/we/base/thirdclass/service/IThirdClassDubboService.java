package com.we.base.thirdclass.service;

import com.we.base.thirdclass.dto.ThirdClassContrastDto;
import com.we.base.thirdclass.dto.ThirdClassInfoDto;
import com.we.base.thirdclass.param.ThirdClassQueryParam;

import java.util.List;

/**
 * Each lookup has two overloads: explicit ids, or a ThirdClassQueryParam. The long forms cannot
 * express an absent id. The param form's boxed fields can be null.
 */
public interface IThirdClassDubboService {

     /** 
    * 通过zhlSchoolId，zhlClassId获取数据实例
    * @param  thirdAppId 第三方应用id
    * @param  zhlClassId zhl班级id
    * @return 
    */
    ThirdClassContrastDto getByZhlCondition(long thirdAppId, long zhlClassId);

    /** 
     * 通过thirdSchoolId，thirdClassId获取数据实例
     * @param thirdAppId thirdAppId
     * @param thirdClassId thirdClassId
     * @return
     */
    ThirdClassContrastDto getByThirdCondition(long thirdAppId, String thirdClassId);

    /**
     * 通过zhlSchoolId，zhlClassId获取数据实例
     * @param param
     * @return
     */
    ThirdClassContrastDto getByZhlCondition(ThirdClassQueryParam param);

    /**
     * 通过thirdSchoolId,thirdClassId获取数据实例
     * @param param
     * @return
     */
    ThirdClassContrastDto getByThirdCondition(ThirdClassQueryParam param);

    /** 
    *  通过区县编码，城市编码查询第三方班级数据接口
    * @param areaCode 
    * @param cityCode 
    * @return  
    */ 
    List<ThirdClassInfoDto> queryThirdClassInfoByAreaCode(String areaCode, String cityCode);
}
