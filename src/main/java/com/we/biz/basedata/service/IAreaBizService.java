package com.we.biz.basedata.service;

import com.we.biz.user.dto.PlaceInfoDto;

/**
 * 区域业务
 */
public interface IAreaBizService {

    /**
     * 区域编码所在的省、市、区县
     */
    PlaceInfoDto getPlaceInfo(String areaCode);
}
