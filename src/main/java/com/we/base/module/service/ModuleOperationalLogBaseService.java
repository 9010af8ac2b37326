/*
 * Spring service for module operational-log rows. Add, update, batch delete and paged list calls
 * go to DtoBaseService, while the filtered list and the combined update go straight to
 * ModuleOperationalLogBaseDao. Class-level @Transactional wraps each proxied public call in a
 * transaction, so the bulk update is committed or rolled back as one unit.
 */
package com.we.base.module.service;

import com.we.base.module.dao.ModuleOperationalLogBaseDao;
import com.we.base.module.dto.ModuleOperationalLogDto;
import com.we.base.module.entity.ModuleOperationalLogEntity;
import com.we.base.module.param.ModuleOperationalLogAddparam;
import com.we.base.module.param.ModuleOperationalLogListparam;
import com.we.base.module.param.ModuleOperationalLogUpdateparam;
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
public class ModuleOperationalLogBaseService extends DtoBaseService<ModuleOperationalLogBaseDao, ModuleOperationalLogEntity, ModuleOperationalLogDto> implements IModuleOperationalLogBaseService {

    /**
     * Injected mapper used only by the last two methods of the class.
     */
    @Autowired
    private ModuleOperationalLogBaseDao moduleOperationalLogBaseDao;
    
    @Override
    public ModuleOperationalLogDto addOne(ModuleOperationalLogAddparam objectAdd) {
        return super.add(objectAdd);
    }

    public List<ModuleOperationalLogDto> addBatch(List<ModuleOperationalLogAddparam> objectAddList) {
        return super.batchAdd(objectAddList);
    }
    
    @Override
    public int updateOne(ModuleOperationalLogUpdateparam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<ModuleOperationalLogUpdateparam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }
    
    /**
     * super is needed because this method has the inherited signature and would otherwise call
     * itself.
     */
    public List<ModuleOperationalLogDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);
    }

    public List<ModuleOperationalLogDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    /**
     * Unpaged filtered list returned straight from the mapper.
     */
    public List<ModuleOperationalLogDto> list(ModuleOperationalLogListparam listParam) {
        return moduleOperationalLogBaseDao.list(listParam);
    }

    /**
     * Returns nothing, because the mapper statement is void. The same update param type that
     * updateOne takes is passed whole to the mapper.
     */
    public void updateAndDeleteMarkAndNumber(ModuleOperationalLogUpdateparam moduleOperationalLogUpdateparam) {
        moduleOperationalLogBaseDao.updateAndDeleteMarkAndNumber(moduleOperationalLogUpdateparam);
    }
}
