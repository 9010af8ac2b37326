package com.we.base.platform.dao;

import com.we.base.platform.dto.BannerSpaceDto;
import com.we.base.platform.entity.BannerSpaceEntity;
import com.we.base.platform.param.BannerSpaceListParam;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
* 广告位Dao
*
*/
public interface BannerSpaceBaseDao extends BaseMapper<BannerSpaceEntity>{
    
    /**
     * 查询列表
     * */
    public List<BannerSpaceDto> list(@Param("listParam") BannerSpaceListParam listParam,
            @Param("page") Page page);
}
