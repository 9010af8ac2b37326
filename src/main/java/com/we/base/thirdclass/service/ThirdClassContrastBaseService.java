/*
 * Transactional Spring service for class mapping records. The add, update, delete and list methods
 * pass straight to the generic DtoBaseService operations. The three lookup methods call the
 * injected mapper directly and return its result unchanged. Because @Transactional sits on the
 * class, public methods called through the Spring proxy run inside a transaction.
 */
package com.we.base.thirdclass.service;

import com.we.base.common.service.IBaseService;
import com.we.base.thirdclass.dao.ThirdClassContrastBaseDao;
import com.we.base.thirdclass.dto.ThirdClassContrastDto;
import com.we.base.thirdclass.dto.ThirdClassInfoDto;
import com.we.base.thirdclass.entity.ThirdClassContrastEntity;
import com.we.base.thirdclass.param.ThirdClassContrastAddParam;
import com.we.base.thirdclass.param.ThirdClassContrastUpdateParam;
import com.we.base.thirdclass.param.ThirdClassQueryParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ThirdClassContrastBaseService
    extends DtoBaseService<ThirdClassContrastBaseDao,ThirdClassContrastEntity,ThirdClassContrastDto>
    implements IBaseService<ThirdClassContrastDto, ThirdClassContrastAddParam, ThirdClassContrastUpdateParam>,IThirdClassContrastBaseService
{

    /**
     * This mapper has the same type as the DtoBaseService type argument. It is injected separately
     * so that the custom queries, which BaseMapper lacks, can be called.
     */
    @Autowired
    private ThirdClassContrastBaseDao thirdClassContrastBaseDao;

    @Override
    public ThirdClassContrastDto addOne(ThirdClassContrastAddParam objectAdd) {
        return super.add(objectAdd);
    }

    /**
     * The whole list goes to batchAdd in one call, and the returned DTOs come from the base class.
     */
    public List<ThirdClassContrastDto> addBatch(List<ThirdClassContrastAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(ThirdClassContrastUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<ThirdClassContrastUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    /**
     * delete is overloaded by argument type: a List of ids goes to batchDelete, while a single
     * primitive id goes to the base single-row delete.
     */
    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }

    /**
     * The super qualifier is required here, because an unqualified delete(id) would call this same
     * method and recurse without end.
     */
    @Override
    public int delete(long id) {
        return super.delete(id);
    }

    /**
     * There are two list overloads: one selects by explicit ids, the other by a map of named
     * parameters. Both pass the Page on for paging.
     */
    public List<ThirdClassContrastDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);
    }

    public List<ThirdClassContrastDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    /**
     * The query object reaches the mapper with no validation; ThirdClassDubboService checks the
     * required id before it calls this.
     */
    @Override
    public ThirdClassContrastDto getByZhlCondition(ThirdClassQueryParam param) {
        return thirdClassContrastBaseDao.getByZhlCondition(param);
    }

    /**
     * 功能描述: 根据第三方信息查询本平台班级号<br>
     */
    @Override
    public ThirdClassContrastDto getByThirdCondition(ThirdClassQueryParam param) {
        return thirdClassContrastBaseDao.getByThirdCondition(param);
    }

    /**
     * 功能描述: 根据地区编码查询第三方班级信息（与地区码开头匹配)<br>
     */
    @Override
    public List<ThirdClassInfoDto> queryThirdClassInfoByAreaCode(String areaCodePrefix1, String areaCodePrefix2) {
        return thirdClassContrastBaseDao.queryThirdClassInfoByAreaCode(areaCodePrefix1,areaCodePrefix2);
    }
}
