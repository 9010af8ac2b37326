/*
 * Spring service for school ID mapping rows; the class-level @Transactional makes its public
 * methods run in a transaction. Add, update, delete and list calls pass straight to the inherited
 * DtoBaseService methods, typed by the DAO, entity and DTO generics. The two condition lookups
 * instead call the injected ThirdSchoolContrastBaseDao mapper directly and return its single DTO.
 */
package com.we.base.thirdschool.service;

import com.we.base.thirdschool.dao.ThirdSchoolContrastBaseDao;
import com.we.base.thirdschool.dto.ThirdSchoolContrastDto;
import com.we.base.thirdschool.entity.ThirdSchoolContrastEntity;
import com.we.base.thirdschool.param.ThirdSchoolContrastAddParam;
import com.we.base.thirdschool.param.ThirdSchoolContrastUpdateParam;
import com.we.base.thirdschool.param.ThirdSchoolQueryParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 学校ID对照Service
 *
 */
@Service
@Transactional
public class ThirdSchoolContrastBaseService extends DtoBaseService<ThirdSchoolContrastBaseDao, ThirdSchoolContrastEntity, ThirdSchoolContrastDto> implements IThirdSchoolContrastBaseService {
    /**
     * Needed for the two condition queries, which are declared on this mapper interface rather
     * than on BaseMapper.
     */
    @Autowired
    private ThirdSchoolContrastBaseDao thirdSchoolContrastBaseDao;


    @Override
    public ThirdSchoolContrastDto addOne(ThirdSchoolContrastAddParam objectAdd) {
        return super.add(objectAdd);
    }


    /**
     * The whole list goes to the inherited batchAdd in one call within one transaction, so a
     * runtime exception rolls back every row of the batch.
     */
    public List<ThirdSchoolContrastDto> addBatch(List<ThirdSchoolContrastAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }


    @Override
    public int updateOne(ThirdSchoolContrastUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }


    public int updateBatch(List<ThirdSchoolContrastUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }


    /**
     * Overloads delete: a list of IDs goes to batchDelete, while the single long ID below goes to
     * the inherited delete; each returns the int from that call.
     */
    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }

    @Override
    public int delete(long id) {
        return super.delete(id);
    }


    /**
     * Two list overloads choose between fetching by explicit IDs and by a parameter map; both pass
     * the Page on unchanged for paging.
     */
    public List<ThirdSchoolContrastDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);
    }


    public List<ThirdSchoolContrastDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    @Override
    public ThirdSchoolContrastDto getByZhlCondition(ThirdSchoolQueryParam param) {
        return thirdSchoolContrastBaseDao.getByZhlCondition(param);
    }

    @Override
    public ThirdSchoolContrastDto getByThirdCondition(ThirdSchoolQueryParam param) {
        return thirdSchoolContrastBaseDao.getByThirdCondition(param);
    }
}
