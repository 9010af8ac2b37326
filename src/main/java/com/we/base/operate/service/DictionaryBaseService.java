/*
 * Dictionary service in which every public method runs inside a Spring transaction; most calls
 * pass straight to the DtoBaseService helpers, while paged and single-entry lookups go to the
 * mapper. addDic chains two mapper lookups: it finds the parent entry by product type and parent
 * name, then looks for an existing child under that parent to derive the new entry's value and
 * level before inserting through addOne.
 */
package com.we.base.operate.service;

import com.we.base.operate.dao.DictionaryBaseDao;
import com.we.base.operate.dto.DictionaryDto;
import com.we.base.operate.entity.DictionaryEntity;
import com.we.base.operate.param.DictionaryAddParam;
import com.we.base.operate.param.DictionarySearchParam;
import com.we.base.operate.param.DictionaryUpdateParam;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 数据字典serviceimpl层
 * 
 *
 */
@Service
@Transactional
public class DictionaryBaseService extends
                                   DtoBaseService<DictionaryBaseDao, DictionaryEntity, DictionaryDto>
                                                                                                     implements
                                                                                                     IDictionaryBaseService {

    @Autowired
    private DictionaryBaseDao dictionaryBaseDao;

    @Override
    public DictionaryDto addOne(DictionaryAddParam objectAdd) {
        return super.add(objectAdd);
    }

    public List<DictionaryDto> addBatch(List<DictionaryAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(DictionaryUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<DictionaryUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }

    @Override
    public int delete(long id) {
        return super.delete(id);
    }

    public List<DictionaryDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);
    }

    public List<DictionaryDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    public Page<DictionaryDto> listByParam(DictionarySearchParam param, Page page) {
        // The mapper receives the page for its paging limits, and the rows are stored on it with
        // setList, whose returned Page is handed back.
        return page.setList(dictionaryBaseDao.listByParam(param, page));
    }

    public List<DictionaryDto> listByParam(DictionarySearchParam param) {
        return dictionaryBaseDao.listByParam(param);
    }

    public DictionaryDto getOneByParam(DictionarySearchParam param) {
        return dictionaryBaseDao.getOneByParam(param);
    }

    public DictionaryDto addDic(DictionaryAddParam addParam) {
        DictionarySearchParam searchParam = new DictionarySearchParam();
        // Only product type and parent name are set here; the same param object is reused below,
        // so the product type still filters the child lookup.
        searchParam.setProductType(addParam.getProductType());
        searchParam.setName(addParam.getParentName());
        DictionaryDto dictionaryDto = getOneByParam(searchParam);

        // No matching parent: the empty lookup result is returned and nothing is inserted.
        if (Util.isEmpty(dictionaryDto)) {
            return dictionaryDto;
        }
        addParam.setParentId(dictionaryDto.getId());
        int level = dictionaryDto.getLevel() + 1;

        searchParam.setName("");
        searchParam.setParentId(dictionaryDto.getId());
        // This second lookup targets an existing child of the parent just found.
        dictionaryDto = getOneByParam(searchParam);

        if (Util.isEmpty(dictionaryDto)) {
            // First child under this parent: value starts at 1 and level is the parent's level
            // plus one, e.g. parent level 2 gives 3.
            addParam.setValue(1);
            addParam.setLevel(level);
        } else {
            // A child exists: value is its key plus one, e.g. key 3 gives 4, and the new entry
            // shares that child's level.
            addParam.setValue(dictionaryDto.getKey() + 1);
            addParam.setLevel(dictionaryDto.getLevel());
        }

        return addOne(addParam);
    }
}
