/*
 * Spring service for module-client rows. The generic add, update, delete and paged list operations
 * go to DtoBaseService, while the two module-id operations call ModuleClientBaseDao directly.
 * Class-level @Transactional wraps each proxied public call in a transaction, so a batch of
 * inserts or a delete by module id is committed or rolled back as one unit.
 */
package com.we.base.module.service;

import com.we.base.module.dao.ModuleClientBaseDao;
import com.we.base.module.dto.ModuleClientDto;
import com.we.base.module.entity.ModuleClientEntity;
import com.we.base.module.param.ModuleClientAddParam;
import com.we.base.module.param.ModuleClientUpdateParam;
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
public class ModuleClientBaseService extends DtoBaseService<ModuleClientBaseDao, ModuleClientEntity, ModuleClientDto> implements IModuleClientBaseService {

    /**
     * Injected mapper used only by the two module-id methods at the end of the class.
     */
    @Autowired
    private ModuleClientBaseDao moduleClientBaseDao;
    
    @Override
    public ModuleClientDto addOne(ModuleClientAddParam objectAdd) {
        return super.add(objectAdd);
    }

    public List<ModuleClientDto> addBatch(List<ModuleClientAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }
    
    @Override
    public int updateOne(ModuleClientUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<ModuleClientUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }
    
    /**
     * super is needed: an unqualified delete(id) would resolve to this override and recurse.
     */
    @Override
    public int delete(long id) {
        return super.delete(id);
    }
    
    public List<ModuleClientDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);
    }

    public List<ModuleClientDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    /**
     * Returns the mapper's affected-row count unchanged.
     */
    public int deleteByModuleId(long moduleId) {
        return moduleClientBaseDao.deleteByModuleId(moduleId);
    }

    /**
     * Returns ModuleClientDto rows straight from the mapper query, with no Page argument.
     */
    public List<ModuleClientDto> listByModuleId(long moduleId) {
        return moduleClientBaseDao.listByModuleId(moduleId);
    }
}
