/*
 * Spring service for module rows that passes add, update, delete and paged list calls through to
 * the DtoBaseService helpers and sends the plain list query straight to ModuleBaseDao. The
 * class-level @Transactional makes each public method called through the Spring proxy run in a
 * transaction, so the items of a batch call commit or roll back together.
 */
package com.we.base.module.service;

import com.we.base.module.dao.ModuleBaseDao;
import com.we.base.module.dto.ModuleDto;
import com.we.base.module.entity.ModuleEntity;
import com.we.base.module.param.ModuleAddParam;
import com.we.base.module.param.ModuleUpdateParam;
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
public class ModuleBaseService extends DtoBaseService<ModuleBaseDao, ModuleEntity, ModuleDto> implements IModuleBaseService {

    /**
     * Injected mapper, used here only by list() with no arguments.
     */
    @Autowired
    private ModuleBaseDao moduleBaseDao;
    
    @Override
    public ModuleDto addOne(ModuleAddParam objectAdd) {
        return super.add(objectAdd);
    }

    public List<ModuleDto> addBatch(List<ModuleAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }
    
    @Override
    public int updateOne(ModuleUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<ModuleUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }
    
    /**
     * The super prefix is required: delete(id) without it would call this same method again and
     * recurse.
     */
    @Override
    public int delete(long id) {
        return super.delete(id);
    }
    
    /**
     * This has the same signature as the inherited list, so super here keeps the method from
     * calling itself.
     */
    public List<ModuleDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);
    }

    public List<ModuleDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    public List<ModuleDto> list() {
        return moduleBaseDao.list();
    }
}
