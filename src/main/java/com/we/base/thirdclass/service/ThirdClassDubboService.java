/*
 * Entry-point service that builds ThirdClassQueryParam objects from raw ids, checks that the
 * required id is present, and forwards to IThirdClassContrastBaseService. The id-pair overloads
 * fill a fresh param and call the param overloads, so the check runs for both call forms. The
 * area-code query is forwarded without any check.
 */
package com.we.base.thirdclass.service;

import com.we.base.thirdclass.dto.ThirdClassContrastDto;
import com.we.base.thirdclass.dto.ThirdClassInfoDto;
import com.we.base.thirdclass.param.ThirdClassQueryParam;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ThirdClassDubboService implements IThirdClassDubboService{
    
    @Autowired
    IThirdClassContrastBaseService thirdClassContrastBaseService;

    /**
     * 功能描述: 根据本平台班级ID查询,thirdAppId用于过滤数据<br>
     *
     * @param thirdAppId
     * @param zhlClassId
     */
    public ThirdClassContrastDto getByZhlCondition(long thirdAppId,long zhlClassId){
        ThirdClassQueryParam param = new ThirdClassQueryParam();
        param.setZhlClassId(zhlClassId);
        param.setThirdAppId(thirdAppId);
        return getByZhlCondition(param);
    }
    
    /**
     * 功能描述: 根据第三方应用ID和第三方班级ID查询班级信息<br>
     *
     * @param thirdAppId
     * @param thirdClassId
     */
    public ThirdClassContrastDto getByThirdCondition(long thirdAppId,String thirdClassId){
        ThirdClassQueryParam param = new ThirdClassQueryParam();
        param.setThirdClassId(thirdClassId);
        param.setThirdAppId(thirdAppId);
        return getByThirdCondition(param);
    }
    
    public ThirdClassContrastDto getByZhlCondition(ThirdClassQueryParam param) {
        
        // Only zhlClassId is checked, and thirdAppId is passed on as given. When Util.isEmpty
        // reports the id, the lookup stops with a "missing parameter" exception from
        // ExceptionUtil.pEx.
        if(Util.isEmpty(param.getZhlClassId())){
            throw ExceptionUtil.pEx("参数缺失");
        }
        
        return thirdClassContrastBaseService.getByZhlCondition(param);
    }

    public ThirdClassContrastDto getByThirdCondition(ThirdClassQueryParam param) {
        
        // The same guard applies to the third-party lookup, keyed on thirdClassId.
        if(Util.isEmpty(param.getThirdClassId())){
            throw ExceptionUtil.pEx("参数缺失");
        }
        
        return thirdClassContrastBaseService.getByThirdCondition(param);
    }


    /**
     * There is no guard here: both prefixes, null included, reach the base service exactly as
     * given.
     */
    public List<ThirdClassInfoDto> queryThirdClassInfoByAreaCode(String areaCodePrefix1,
        String areaCodePrefix2) {

        return thirdClassContrastBaseService.queryThirdClassInfoByAreaCode(areaCodePrefix1, areaCodePrefix2);
    }


}
