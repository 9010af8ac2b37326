/*
 * Provides banner-space create, update, delete and list operations as a Spring service. Every
 * method except the BannerSpaceListParam list overload hands its arguments unchanged to a generic
 * method inherited from DtoBaseService, and that overload calls the injected DAO instead. Because
 * the class is @Transactional, each public call runs in a Spring-managed transaction. A batch call
 * therefore commits or rolls back as a whole when an unchecked exception escapes.
 */
package com.we.base.platform.service;

import com.we.base.platform.dao.BannerSpaceBaseDao;
import com.we.base.platform.dto.BannerSpaceDto;
import com.we.base.platform.entity.BannerSpaceEntity;
import com.we.base.platform.param.BannerSpaceAddParam;
import com.we.base.platform.param.BannerSpaceListParam;
import com.we.base.platform.param.BannerSpaceUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class BannerSpaceBaseService extends
    DtoBaseService<BannerSpaceBaseDao, BannerSpaceEntity, BannerSpaceDto> implements IBannerSpaceBaseService {
    /**
     * Field-injected DAO, used only by the BannerSpaceListParam overload of list.
     */
    @Autowired
    private BannerSpaceBaseDao bannerSpaceBaseDao;

    @Override
    public BannerSpaceDto addOne(BannerSpaceAddParam objectAdd) {
        return super.add(objectAdd);
    }

    public List<BannerSpaceDto> addBatch(List<BannerSpaceAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(BannerSpaceUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<BannerSpaceUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }

    /**
     * Three list overloads take a reference type first, so list(null, page) will not compile
     * without a cast that picks one of them.
     */
    public List<BannerSpaceDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);
    }

    public List<BannerSpaceDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    /**
     * Queries through the DAO rather than the superclass, so paging for this overload depends on
     * how the DAO uses the Page it receives.
     */
    public List<BannerSpaceDto> list(BannerSpaceListParam listParam, Page page) {
        return bannerSpaceBaseDao.list(listParam, page);
    }
}
