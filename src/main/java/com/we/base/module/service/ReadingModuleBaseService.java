/*
 * Spring service for reading-module rows. Add, update, delete and paged list calls pass through to
 * the DtoBaseService helpers, and listByParam sends a search param straight to
 * ReadingModuleBaseDao. Class-level @Transactional wraps each proxied public call in a
 * transaction, so batch adds and updates commit or roll back together.
 */
package com.we.base.module.service;

import com.we.base.module.dao.ReadingModuleBaseDao;
import com.we.base.module.dto.ReadingModuleDto;
import com.we.base.module.entity.ReadingModuleEntity;
import com.we.base.module.param.ReadingModuleAddParam;
import com.we.base.module.param.ReadingModuleSearchParam;
import com.we.base.module.param.ReadingModuleUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 *
 * BaseService 基类
 *
 */
@Service
@Transactional
public class ReadingModuleBaseService extends DtoBaseService<ReadingModuleBaseDao, ReadingModuleEntity, ReadingModuleDto> implements IReadingModuleBaseService {

    /**
     * Injected mapper, used here only by listByParam.
     */
    @Autowired
    private ReadingModuleBaseDao readingModuleBaseDao;
    
    @Override
    public ReadingModuleDto addOne(ReadingModuleAddParam objectAdd) {
        return super.add(objectAdd);
    }

    public List<ReadingModuleDto> addBatch(List<ReadingModuleAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }
    
    @Override
    public int updateOne(ReadingModuleUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<ReadingModuleUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    /**
     * Deletes every id in the list through the inherited batchDelete and returns its int result.
     */
    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }
    
    /**
     * super is required here; without it the call would resolve to this method and recurse.
     */
    @Override
    public int delete(long id) {
        return super.delete(id);
    }
    
    /**
     * This has the same signature as the inherited list, so super avoids self-recursion.
     */
    public List<ReadingModuleDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);
    }

    public List<ReadingModuleDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    /**
     * Unpaged search, returned exactly as the mapper gives it.
     */
    public List<ReadingModuleDto> listByParam(ReadingModuleSearchParam param) {
        return readingModuleBaseDao.listByParam(param);
    }
}
