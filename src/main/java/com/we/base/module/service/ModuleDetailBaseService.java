/*
 * Spring service for module-detail rows. Generic add, update, delete and paged list calls go to
 * DtoBaseService typed on ModuleDetailDto. The filtered lists and getDetail go directly to
 * ModuleDetailBaseDao and return the richer ModuleDetailBizDto. Class-level @Transactional wraps
 * each proxied public call in a transaction.
 */
package com.we.base.module.service;

import com.we.base.module.dao.ModuleDetailBaseDao;
import com.we.base.module.dto.ModuleDetailBizDto;
import com.we.base.module.dto.ModuleDetailDto;
import com.we.base.module.entity.ModuleDetailEntity;
import com.we.base.module.param.ModuleDetailAddParam;
import com.we.base.module.param.ModuleDetailListParam;
import com.we.base.module.param.ModuleDetailUpdateParam;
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
public class ModuleDetailBaseService extends DtoBaseService<ModuleDetailBaseDao, ModuleDetailEntity, ModuleDetailDto> implements IModuleDetailBaseService {

    /**
     * Injected mapper used by the three ModuleDetailBizDto methods at the end of the class.
     */
    @Autowired
    private ModuleDetailBaseDao moduleDetailBaseDao;
    
    @Override
    public ModuleDetailDto addOne(ModuleDetailAddParam objectAdd) {
        return super.add(objectAdd);
    }

    public List<ModuleDetailDto> addBatch(List<ModuleDetailAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }
    
    @Override
    public int updateOne(ModuleDetailUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<ModuleDetailUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }
    
    @Override
    public int delete(long id) {
        // super keeps this override from calling itself recursively.
        return super.delete(id);
    }
    
    public List<ModuleDetailDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);
    }

    public List<ModuleDetailDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    /**
     * The same Page object is handed to the mapper, bound as page, and the returned rows are
     * stored back into it with setList. The method returns whatever setList returns, typed as
     * Page<ModuleDetailBizDto>.
     */
    public Page<ModuleDetailBizDto> list(ModuleDetailListParam listParam,Page page) {
        return page.setList(moduleDetailBaseDao.list(listParam, page));
    }

    /**
     * Unpaged variant that takes the same filter object.
     */
    public List<ModuleDetailBizDto> list(ModuleDetailListParam listParam) {
        return moduleDetailBaseDao.list(listParam);
    }

    public ModuleDetailBizDto getDetail(long id) {
        return moduleDetailBaseDao.getDetail(id);
    }
}
