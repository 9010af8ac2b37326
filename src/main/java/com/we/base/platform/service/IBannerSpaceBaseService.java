package com.we.base.platform.service;

import com.we.base.common.service.IBaseService;
import com.we.base.platform.dto.BannerSpaceDto;
import com.we.base.platform.param.BannerSpaceAddParam;
import com.we.base.platform.param.BannerSpaceListParam;
import com.we.base.platform.param.BannerSpaceUpdateParam;
import com.we.core.db.page.Page;

import java.util.List;

/**
 * 广告位service
 */
public interface IBannerSpaceBaseService extends IBaseService<BannerSpaceDto, BannerSpaceAddParam, BannerSpaceUpdateParam> {

    /**
     * 查询列表
     */
    List<BannerSpaceDto> list(BannerSpaceListParam listParam, Page page);
}
