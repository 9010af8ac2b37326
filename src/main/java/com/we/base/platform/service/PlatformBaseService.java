/*
 * Exposes platform records through a transactional Spring service. The generic create, update,
 * batch delete and paged list operations come from DtoBaseService. About ten named queries each
 * forward their argument, or nothing, to the injected DAO. Several of them return a single
 * PlatformDto while others return lists. Every public call runs within a Spring transaction.
 */
package com.we.base.platform.service;

import com.we.base.platform.dao.PlatformBaseDao;
import com.we.base.platform.dto.PlatformDto;
import com.we.base.platform.entity.PlatformEntity;
import com.we.base.platform.param.PlatformAddParam;
import com.we.base.platform.param.PlatformInfoParam;
import com.we.base.platform.param.PlatformUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class PlatformBaseService
        extends DtoBaseService<PlatformBaseDao, PlatformEntity, PlatformDto>
        implements IPlatformBaseService {

    @Autowired
    private PlatformBaseDao platformBaseDao;

    @Override
    public PlatformDto addOne(PlatformAddParam objectAdd) {
        return super.add(objectAdd);
    }

    public List<PlatformDto> addBatch(List<PlatformAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(PlatformUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<PlatformUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }

    /**
     * Paged lookup by ids through the superclass; listByIds below takes the same id list but goes
     * to the DAO with no Page.
     */
    public List<PlatformDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);
    }

    public List<PlatformDto> listByIds(List<Long> idList) {
        return platformBaseDao.listByIds(idList);
    }

    public List<PlatformDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    public List<PlatformDto> listByForms() {
        return platformBaseDao.listByForms();
    }

    /**
     * Passes the Page to the DAO instead of using the superclass paging, so this query's paging is
     * whatever the DAO's statement does with it.
     */
    public List<PlatformDto> listByPages(Page page) {
        return platformBaseDao.listByPages(page);
    }

    /**
     * Returns one DTO for an id, so the underlying query must not match more than one row.
     */
    public PlatformDto listByAll(Long id) {
        return platformBaseDao.listByAll(id);
    }

    public List<PlatformDto> listByZhong() {
        return platformBaseDao.listByZhong();
    }

    public List<PlatformDto> listByAlls() {
        return platformBaseDao.listByAlls();
    }

    public List<PlatformDto> listByAllState() {
        return platformBaseDao.listByAllState();
    }

    /**
     * Despite its name, this takes an id and returns a single PlatformDto from the DAO.
     */
    public PlatformDto listByName(Long id) {
        return platformBaseDao.listByName(id);
    }

    /**
     * Looks up one platform by a PlatformInfoParam; a query matching several rows yields no list
     * here.
     */
    public PlatformDto getByParam(PlatformInfoParam param) {
        return platformBaseDao.getByParam(param);
    }
}
