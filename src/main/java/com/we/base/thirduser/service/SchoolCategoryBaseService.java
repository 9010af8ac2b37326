/*
 * Spring service for school categories: add, update, delete and list pass straight to the
 * inherited DtoBaseService methods, and only the free-form query calls the DAO directly. The
 * class-level @Transactional wraps each public method call in a transaction, so a failed batch
 * rolls back as one unit.
 */
package com.we.base.thirduser.service;

import com.we.base.thirduser.dao.SchoolCategoryBaseDao;
import com.we.base.thirduser.dto.SchoolCategoryDto;
import com.we.base.thirduser.entity.SchoolCategoryEntity;
import com.we.base.thirduser.param.daxing.SchoolCategoryAddParam;
import com.we.base.thirduser.param.daxing.SchoolCategoryUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 分校分类表*的实现接口
 * 

 */
@Service
@Transactional
public class SchoolCategoryBaseService extends DtoBaseService<SchoolCategoryBaseDao,SchoolCategoryEntity, SchoolCategoryDto> implements ISchoolCategoryBaseService {

    /**
     * Field-injected DAO, used only by listAllByArbitrarilyParameters.
     */
    @Autowired
	private SchoolCategoryBaseDao schoolCategoryBaseDao;

    @Override
    public SchoolCategoryDto addOne(SchoolCategoryAddParam objectAdd) {
        // The returned DTO is whatever the inherited add builds from the add parameter.
        return super.add(objectAdd);
    }

    public List<SchoolCategoryDto> addBatch(List<SchoolCategoryAddParam> objectAddList) {
        // Goes through one call inside one transaction, so a failure part way rolls back the
        // earlier inserts of this batch.
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(SchoolCategoryUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<SchoolCategoryUpdateParam> objectUpdateList) {
        // Returns the int reported by the inherited batchUpdate.
        return super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList) {
        // Overloads delete(long) below; a list of ids goes to batchDelete, not to repeated single
        // deletes.
        return super.batchDelete(idList);
    }

    @Override
    public int delete(long id) {
        return super.delete(id);
    }

    public List<SchoolCategoryDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);
    }

    public List<SchoolCategoryDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    /**
     * 根据具体参数返回
     * @param param
     * @return
     */
    public List<Map<String,Object>> listAllByArbitrarilyParameters(Object param){
        // Skips the DTO layer, so callers get raw column maps rather than SchoolCategoryDto
        // objects.
        return schoolCategoryBaseDao.listByArbitrarilyParameters(param);
    }
}
