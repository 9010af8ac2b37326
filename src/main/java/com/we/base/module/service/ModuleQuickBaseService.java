/*
 * Spring service for per-user quick-module rows. Generic add, update, delete and paged list calls
 * go to DtoBaseService, while the filtered list, the order lookup and two bulk deletes go straight
 * to ModuleQuickBaseDao. Class-level @Transactional wraps each proxied public call in a
 * transaction, so each bulk delete commits or rolls back as one unit.
 */
package com.we.base.module.service;

import com.we.base.module.dao.ModuleQuickBaseDao;
import com.we.base.module.dto.ModuleQuickDto;
import com.we.base.module.entity.ModuleQuickEntity;
import com.we.base.module.param.ModuleQuickAddParam;
import com.we.base.module.param.ModuleQuickDeleteParam;
import com.we.base.module.param.ModuleQuickListParam;
import com.we.base.module.param.ModuleQuickUpdateParam;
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
public class ModuleQuickBaseService extends DtoBaseService<ModuleQuickBaseDao, ModuleQuickEntity, ModuleQuickDto> implements IModuleQuickBaseService {

    /**
     * Injected mapper used by the last four methods of the class.
     */
    @Autowired
    private ModuleQuickBaseDao moduleQuickBaseDao;
    
    @Override
    public ModuleQuickDto addOne(ModuleQuickAddParam objectAdd) {
        return super.add(objectAdd);
    }

    public List<ModuleQuickDto> addBatch(List<ModuleQuickAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }
    
    @Override
    public int updateOne(ModuleQuickUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<ModuleQuickUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }
    
    /**
     * super keeps this override from calling itself.
     */
    @Override
    public int delete(long id) {
        return super.delete(id);
    }
    
    public List<ModuleQuickDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);
    }

    public List<ModuleQuickDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    public List<ModuleQuickDto> list(ModuleQuickListParam listParam) {
        return moduleQuickBaseDao.list(listParam);
    }

    /**
     * Returns the mapper's ModuleQuickDto for the user; callers read the order value from that row
     * rather than from a number.
     */
    public ModuleQuickDto getMaxOrderNo(long userId) {
        return moduleQuickBaseDao.getMaxOrderNo(userId);
    }

    /**
     * Both arguments are passed separately and bound as userId and moduleDetailIds. Nothing is
     * returned, so the number of removed rows is not reported.
     */
    public void deleteByParams(long userId, List<Long> moduleDetailIds) {
        moduleQuickBaseDao.deleteByParams(userId, moduleDetailIds);
    }

    /**
     * Alternative bulk delete driven by a single ModuleQuickDeleteParam object, bound as
     * deleteParam.
     */
    public void deleteByClientType(ModuleQuickDeleteParam deleteParam) {
        moduleQuickBaseDao.deleteByClientType(deleteParam);
    }
}
