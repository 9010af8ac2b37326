/*
 * Declares the business-layer contract for banner spaces: a paged listing filtered by a list
 * parameter, creating one space and returning its DTO, updating one space, and deleting several by
 * id list.
 */
package com.we.biz.platform.service;

import com.we.base.platform.dto.BannerSpaceDto;
import com.we.base.platform.param.BannerSpaceAddParam;
import com.we.base.platform.param.BannerSpaceListParam;
import com.we.base.platform.param.BannerSpaceUpdateParam;
import com.we.core.db.page.Page;

import java.util.List;

/**
 * Title：       IBannerSpaceBizService
 * <p>
 * Description： Banner space biz service
 *
 */
public interface IBannerSpaceBizService {

    /**
     * Takes the filter parameter and a Page together, and returns the results as a Page of
     * BannerSpaceDto rather than a plain list.
     */
    Page<BannerSpaceDto> list(BannerSpaceListParam param, Page page);

    BannerSpaceDto addOne(BannerSpaceAddParam param);

    int updateOne(BannerSpaceUpdateParam param);

    int delete(List<Long> bannerSpaceIds);

}
