/*
 * Manages picture-role records as a transactional Spring service. Generic add, update, batch
 * delete and paged list calls pass through to DtoBaseService. Lookups by picture id, by id and by
 * search parameter, plus a single delete by id, go to the injected DAO. Each public call runs in
 * its own Spring transaction unless the caller already has one.
 */
package com.we.base.platform.service;

import com.we.base.platform.dao.PictureRoleBaseDao;
import com.we.base.platform.dto.PictureRoleDto;
import com.we.base.platform.entity.PictureRoleEntity;
import com.we.base.platform.param.PictureRoleAddParam;
import com.we.base.platform.param.PictureRoleSearchParam;
import com.we.base.platform.param.PictureRoleUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class PictureRoleBaseService
        extends DtoBaseService<PictureRoleBaseDao, PictureRoleEntity, PictureRoleDto>
        implements IPictureRoleBaseService {

    @Autowired
    private PictureRoleBaseDao pictureRoleBaseDao;

    @Override
    public PictureRoleDto addOne(PictureRoleAddParam objectAdd) {
        return super.add(objectAdd);
    }

    public List<PictureRoleDto> addBatch(List<PictureRoleAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(PictureRoleUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<PictureRoleUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }

    public List<PictureRoleDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);
    }

    public List<PictureRoleDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    /**
     * Differs from list(List, Page) in argument count and takes a primitive, so a null id cannot
     * reach the DAO.
     */
    public List<PictureRoleDto> list(long pictureId) {
        return pictureRoleBaseDao.listById(pictureId);
    }

    /**
     * Returns nothing, unlike delete(List), which passes back the int produced by batchDelete;
     * callers cannot learn how many rows were removed.
     */
    public void deleteById(long id) {
        pictureRoleBaseDao.deleteById(id);
    }

    /**
     * Takes a boxed Long, so null is passed to the DAO unchanged rather than failing here.
     */
    public List<PictureRoleDto> FindById(Long id) {
        return pictureRoleBaseDao.FindById(id);
    }

    public List<PictureRoleDto> listByParam(PictureRoleSearchParam param) {
        return pictureRoleBaseDao.listByParam(param);
    }

}
