/*
 * MyBatis mapper for area records. On top of the inherited base mapper, it declares list queries
 * for provinces, cities by province and districts by city, a single lookup by code, and a search
 * by code.
 */
package com.we.base.area.dao;

import com.we.base.area.dto.AreaDto;
import com.we.base.area.entity.AreaEntity;
import com.we.base.area.param.AreaSearchParam;
import com.we.core.db.base.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface AreaDao extends BaseMapper<AreaEntity> {

    List<AreaDto> list4Province();

    List<AreaDto> list4City(@Param("provinceCode") String provinceCode);

    /**
     * The mapped statement reaches the filter's fields through the searchParam prefix.
     */
    List<AreaDto> listCity(@Param("searchParam") AreaSearchParam searchParam);

    List<AreaDto> list4District(@Param("cityCode") String cityCode);
    
    AreaDto get(@Param("code") String code);
    
    List<AreaDto> findByLikeCode(@Param("code") String code);
    
    
}
