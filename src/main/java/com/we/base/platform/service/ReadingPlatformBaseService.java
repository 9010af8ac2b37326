/*
 * Serves reading-platform records as a transactional Spring service. Generic add, update, paged
 * list and both single and batch deletes are passed to DtoBaseService. Two search methods take a
 * ReadingPlatformSearchParam to the injected DAO, one returning a list and one a single record.
 * Each public call runs in a Spring transaction.
 */
package com.we.base.platform.service;

import com.we.base.platform.dao.ReadingPlatformBaseDao;
import com.we.base.platform.dto.ReadingPlatformDto;
import com.we.base.platform.entity.ReadingPlatformEntity;
import com.we.base.platform.param.ReadingPlatformAddParam;
import com.we.base.platform.param.ReadingPlatformSearchParam;
import com.we.base.platform.param.ReadingPlatformUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ReadingPlatformBaseService
        extends DtoBaseService<ReadingPlatformBaseDao, ReadingPlatformEntity, ReadingPlatformDto>
        implements IReadingPlatformBaseService {

    @Autowired
    private ReadingPlatformBaseDao readingPlatformBaseDao;

    @Override
    public ReadingPlatformDto addOne(ReadingPlatformAddParam objectAdd) {
        return super.add(objectAdd);
    }

    public List<ReadingPlatformDto> addBatch(List<ReadingPlatformAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(ReadingPlatformUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<ReadingPlatformUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    /**
     * Batch delete through the inherited batchDelete, returning its int.
     */
    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }

    /**
     * Overloads delete(List) with a single-id form; passing a Long unboxes to this method, and the
     * int from super.delete is returned unchanged.
     */
    @Override
    public int delete(long id) {
        return super.delete(id);
    }

    public List<ReadingPlatformDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);
    }

    public List<ReadingPlatformDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    /**
     * listByParam and getByParam take the same search type, but getByParam returns only one DTO.
     * It suits only filters known to match at most one row.
     */
    public List<ReadingPlatformDto> listByParam(ReadingPlatformSearchParam param) {
        return readingPlatformBaseDao.listByParam(param);
    }

    public ReadingPlatformDto getByParam(ReadingPlatformSearchParam param) {
        return readingPlatformBaseDao.getByParam(param);
    }

}
