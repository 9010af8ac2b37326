/*
 * Maintains the platform–school association as a transactional Spring service. Inherited
 * DtoBaseService methods handle generic create, update, batch delete and paged lists. The injected
 * DAO serves lookups and deletes keyed by platform id or school id. Each public call runs in a
 * Spring transaction, so a failing DAO delete rolls back with the rest of that call.
 */
package com.we.base.platform.service;

import com.we.base.platform.dao.PlatformSchoolBaseDao;
import com.we.base.platform.dto.PlatformSchoolDto;
import com.we.base.platform.entity.PlatformSchoolEntity;
import com.we.base.platform.param.PlatformSchoolAddParam;
import com.we.base.platform.param.PlatformSchoolUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class PlatformSchoolBaseService
    extends DtoBaseService<PlatformSchoolBaseDao, PlatformSchoolEntity, PlatformSchoolDto>
    implements IPlatformSchoolBaseService {

    @Autowired
    private PlatformSchoolBaseDao platformSchoolBaseDao;

    @Override
    public PlatformSchoolDto addOne(PlatformSchoolAddParam objectAdd) {
        return super.add(objectAdd);
    }

    public List<PlatformSchoolDto> addBatch(List<PlatformSchoolAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(PlatformSchoolUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<PlatformSchoolUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }

    /**
     * Lists associations by platform id through the DAO, with no paging.
     */
    public List<PlatformSchoolDto> listByAll(Long platformId) {
        return platformSchoolBaseDao.listByAll(platformId);
    }

    /**
     * Deletes by platform id and returns nothing, while deleteBySchool below deletes by the other
     * key; the two keys must not be swapped.
     */
    public void DeleteById(Long platformId) {
        platformSchoolBaseDao.DeleteById(platformId);
    }

    public void deleteBySchool(Long schoolId) {
        platformSchoolBaseDao.deleteBySchool(schoolId);
    }

    public List<PlatformSchoolDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);
    }

    public List<PlatformSchoolDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    /**
     * Takes no filter, so the DAO query decides how many rows come back.
     */
    public List<PlatformSchoolDto> selectByall(){
        return platformSchoolBaseDao.selectByall();
    }

    /**
     * getBySchoolId returns one DTO for a school while listBySchoolId returns a list for the same
     * key. Callers that expect several platforms per school should use the list form.
     */
    public PlatformSchoolDto getBySchoolId(long schoolId) {
        return platformSchoolBaseDao.getBySchoolId(schoolId);
    }

    public List<PlatformSchoolDto> listBySchoolId(long schoolId) {
        return platformSchoolBaseDao.listBySchoolId(schoolId);
    }
}
