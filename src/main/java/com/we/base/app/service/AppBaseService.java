/*
 * Spring service for app records: adds, updates, deletes and single-id reads go through inherited
 * DtoBaseService helpers, while list and search queries call AppBaseDao directly. Parameter
 * objects are unwrapped into ids, names or keywords before they reach the data layer.
 */
package com.we.base.app.service;

import com.we.base.app.dao.AppBaseDao;
import com.we.base.app.dto.AppDto;
import com.we.base.app.entity.AppEntity;
import com.we.base.app.param.AppAddParam;
import com.we.base.app.param.AppGetByIdParam;
import com.we.base.app.param.AppGetByNameParam;
import com.we.base.app.param.AppKeyWordParam;
import com.we.base.app.param.AppUpdateParam;
import com.we.core.common.util.MapUtil;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AppBaseService extends DtoBaseService<AppBaseDao,AppEntity,AppDto> implements IAppBaseService {


    /**
     * Used for the app-specific list queries declared on AppBaseDao.
     */
    @Autowired
    private AppBaseDao appBaseDao;

    @Override
    public AppDto addOne(AppAddParam objectAdd) {
        return super.add(objectAdd);
    }

    public List<AppDto> addBatch(List<AppAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(AppUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<AppUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    @Override
    public int delete(long id) {
        // The explicit super call is needed; a plain delete(id) would resolve to this same method
        // and recurse without end.
        return super.delete(id);
    }

    /**
     * Overload for many ids, passed to the base batch delete whose int result is returned
     * unchanged.
     */
    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }

    public List<AppDto> list() {
        return appBaseDao.list();
    }

    public Page<AppDto> list2page(Page page) {
        // The page must not be null, since setList is called on it after the mapper reads rows for
        // it.
        return page.setList(appBaseDao.list(page));
    }

    public List<AppDto> list(List<Long> idList, Page page) {
        return appBaseDao.listByIds(idList,page);
    }

    public List<AppDto> list(Map<String, Object> paramMap, Page page) {
        return appBaseDao.listByKeys(paramMap,page);
    }

    public List<AppDto> getByName(AppGetByNameParam appGetByNameParam) {
        // Name lookup reuses the generic key query with a one-entry map, so it returns a list and
        // passes null for the Page.
        Map<String,Object> paramMap = MapUtil.map();

        paramMap.put("name",appGetByNameParam.getName());

        return appBaseDao.listByKeys(paramMap,null);
    }

    public AppDto getById(AppGetByIdParam appGetByIdParam) {
        return super.get(appGetByIdParam.getId());
    }

    public List<AppDto> listKeyWordSearch(AppKeyWordParam appKeyWordParam){
        // The keyword is passed on as given, with no trimming or null check.
        return appBaseDao.listKeyWordSearch(appKeyWordParam.getKeyWord());
    }
}
