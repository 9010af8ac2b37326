/*
 * Serves Access records by handing writes (add, update, delete and their batch forms) to the
 * inherited DtoBaseService methods, and reads to the MyBatis mapper AccessBaseDao. Parameter
 * objects go into the inherited methods, which return DTOs or an int result. Read methods return
 * AccessDto rows straight from the mapper. The injected accessBaseDao field is the only state this
 * class reads.
 */
package com.we.base.access.service;

import com.we.base.access.dao.AccessBaseDao;
import com.we.base.access.dto.AccessDto;
import com.we.base.access.entity.AccessEntity;
import com.we.base.access.param.AccessAddParam;
import com.we.base.access.param.AccessGetByIdParam;
import com.we.base.access.param.AccessGetByNameParam;
import com.we.base.access.param.AccessUpdateParam;
import com.we.core.common.util.MapUtil;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;
import com.we.core.db.util.BeanTransferUtil;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AccessBaseService extends DtoBaseService<AccessBaseDao, AccessEntity, AccessDto> implements IAccessBaseService {
    /**
     * Injected apart from the mapper type given to DtoBaseService; the list and get methods below
     * query through this field.
     */
    @Autowired
    private AccessBaseDao accessBaseDao;

    @Override
    public AccessDto addOne(AccessAddParam accessAddParam) {
        return super.add(accessAddParam);
    }

    public List<AccessDto> addBatch(List<AccessAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(AccessUpdateParam accessUpdateParam) {
        return super.update(accessUpdateParam);
    }

    public int updateBatch(List<AccessUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    /**
     * Calls the inherited delete through super, so it does not recurse into this override.
     */
    @Override
    public int delete(long id) {
        return super.delete(id);
    }

    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }

    public List<AccessDto> list(List<Long> idList, Page page) {
        return accessBaseDao.listByIds(idList, page);
    }

    public List<AccessDto> list(Map<String, Object> paramMap, Page page) {
        return accessBaseDao.listByKeys(paramMap, page);
    }

    public List<AccessDto> getByName(AccessGetByNameParam accessGetByNameParam) {

        Map<String, Object> paramMap = MapUtil.map();
        // The map holds only the name key, and the result is a list, so more than one record can
        // come back.
        paramMap.put("name", accessGetByNameParam.getName());
        return accessBaseDao.listByKeys(paramMap, null);
    }

    public AccessDto getById(AccessGetByIdParam accessGetByIdParam) {
        return BeanTransferUtil.toObject(accessBaseDao.get(accessGetByIdParam.getId()), AccessDto.class);
    }

    public Page<AccessDto> list(Page page) {
        // The same page drives the query and then receives its rows through setList, whose return
        // value is handed back; a null page fails at setList.
        return page.setList(accessBaseDao.list(page));
    }

    public List<AccessDto> list() {
        return accessBaseDao.list();
    }
}
