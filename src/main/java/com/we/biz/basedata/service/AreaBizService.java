/*
 * Builds a place description with province, city and district codes and names for an area code,
 * and caches each result by that code. getPlaceInfo loads the areas that findByLikeCode returns
 * for the code's first two characters. getAreaDto then finds the given code in that list and walks
 * up through parent codes, filling one level of PlaceInfoDto at each step.
 */
package com.we.biz.basedata.service;

import com.we.base.area.dto.AreaDto;
import com.we.base.area.service.IAreaBaseService;
import com.we.biz.user.dto.PlaceInfoDto;
import com.we.core.common.util.Util;

import java.util.List;
import java.util.stream.Collectors;

import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

@Service
@Transactional
public class AreaBizService implements IAreaBizService {

    @Autowired
    private IAreaBaseService areaBaseService;

    @Override
    @Cacheable(value = "getPlaceInfo#3600", key = "'AreaBizService_getPlaceInfo:'+#areaCode")
    public PlaceInfoDto getPlaceInfo(String areaCode) {
        // A null or empty code gives null rather than an empty DTO, and any other code needs at
        // least two characters or substring throws.
        if(Util.isEmpty(areaCode)){
            return null;
        }
        PlaceInfoDto placeInfoDto = new PlaceInfoDto();
        String province = areaCode.substring(0, 2);
        List<AreaDto> areaDtoList = areaBaseService.findByLikeCode(province);
        if (!Util.isEmpty(areaDtoList)) {
            getAreaDto(areaDtoList, areaCode, placeInfoDto);
        }
        return placeInfoDto;
    }

    /**
     * Fills the place info from the given area up through its parent areas.
     */
    private void getAreaDto(List<AreaDto> dtoList, String areaCode, PlaceInfoDto placeInfoDto) {
        List<AreaDto> list = dtoList.stream().filter(p -> p.getCode().equals(areaCode)).collect(Collectors.toList());
        if (Util.isEmpty(list)) {
            return;
        }
        // If the code matches more than one area, only the first match is used.
        AreaDto areaDto = list.get(0);
        int level = Integer.valueOf(areaDto.getLevel());

        // Level 2 sets the district fields and recurses on its parent, and level 1 sets the city
        // fields and recurses. Level 0 sets the province and stops. Any other level, or a parent
        // code missing from the list, ends the walk with only the fields filled so far.
        switch (level) {

            case 0:
                placeInfoDto.setProvinceCode(areaDto.getCode());
                placeInfoDto.setProvinceName(areaDto.getName());
                break;
            case 1:
                placeInfoDto.setCityCode(areaDto.getCode());
                placeInfoDto.setCityName(areaDto.getName());
                getAreaDto(dtoList, areaDto.getParentCode(), placeInfoDto);
                break;
            case 2:
                placeInfoDto.setAreaName(areaDto.getName());
                placeInfoDto.setAreaCode(areaDto.getCode());
                getAreaDto(dtoList, areaDto.getParentCode(), placeInfoDto);
                break;
            default:
                break;
        }
    }
}
