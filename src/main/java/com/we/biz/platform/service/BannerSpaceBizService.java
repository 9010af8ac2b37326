/*
 * Thin transactional pass-through for banner spaces: each of the four operations forwards its
 * argument unchanged to the base service, and only list does work of its own, by writing the
 * returned rows into the caller's page.
 */
package com.we.biz.platform.service;

import com.we.base.platform.dto.BannerSpaceDto;
import com.we.base.platform.param.BannerSpaceAddParam;
import com.we.base.platform.param.BannerSpaceListParam;
import com.we.base.platform.param.BannerSpaceUpdateParam;
import com.we.base.platform.service.IBannerSpaceBaseService;
import com.we.core.db.page.Page;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Transactional
public class BannerSpaceBizService implements IBannerSpaceBizService {

    @Autowired
    private IBannerSpaceBaseService bannerSpaceBaseService;

    @Override
    public Page<BannerSpaceDto> list(BannerSpaceListParam listParam, Page page) {
        // The base service gets the same Page so it can apply the paging, and setList stores the
        // rows and hands back the page that is returned.
        return page.setList(bannerSpaceBaseService.list(listParam, page));
    }

    @Override
    public BannerSpaceDto addOne(BannerSpaceAddParam objectAdd) {
        return bannerSpaceBaseService.addOne(objectAdd);
    }

    @Override
    public int updateOne(BannerSpaceUpdateParam objectUpdate) {
        return bannerSpaceBaseService.updateOne(objectUpdate);
    }

    @Override
    public int delete(List<Long> idList) {
        return bannerSpaceBaseService.delete(idList);
    }
}
