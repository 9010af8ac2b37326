/*
 * Manages the picture–platform link records as a transactional Spring service. The generic create,
 * update, batch delete and paged list methods pass straight to DtoBaseService. The remaining
 * methods each hand one id or search parameter to a matching DAO query. They return lists or a
 * single record, plus one delete by picture id. No state is held beyond the injected DAO, and each
 * public call runs within a Spring transaction.
 */
package com.we.base.platform.service;

import com.we.base.platform.dao.PlatformPictureBaseDao;
import com.we.base.platform.dto.PlatformPictureDto;
import com.we.base.platform.entity.PlatformPictureEntity;
import com.we.base.platform.param.PlatformPictureAddParam;
import com.we.base.platform.param.PlatformPictureSearchParam;
import com.we.base.platform.param.PlatformPictureUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class PlatformPictureBaseService
        extends DtoBaseService<PlatformPictureBaseDao, PlatformPictureEntity, PlatformPictureDto>
        implements IPlatformPictureBaseService {

    @Autowired
    private PlatformPictureBaseDao platformPictureBaseDao;

    @Override
    public PlatformPictureDto addOne(PlatformPictureAddParam objectAdd) {
        return super.add(objectAdd);
    }

    public List<PlatformPictureDto> addBatch(List<PlatformPictureAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(PlatformPictureUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<PlatformPictureUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }

    public List<PlatformPictureDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);
    }

    public List<PlatformPictureDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    /**
     * listByid and listByDId, and likewise platformByid and platformByDid, call distinct DAO
     * queries whose names differ only by letters and case. Renaming one needs care to keep the
     * right pairing.
     */
    public List<PlatformPictureDto> listByid(long id) {
        return platformPictureBaseDao.listByid(id);
    }

    /**
     * Uses a primitive long like its neighbours, so a null id fails by unboxing at the call site.
     */
    public List<PlatformPictureDto> listByDId(long id) {
        return platformPictureBaseDao.listByDId(id);
    }

    public List<PlatformPictureDto> platformByid(long id) {
        return platformPictureBaseDao.platformByid(id);
    }

    public List<PlatformPictureDto> platformByDid(long id) {
        return platformPictureBaseDao.platformByDid(id);
    }

    public List<PlatformPictureDto> listByParam(PlatformPictureSearchParam param) {
        return platformPictureBaseDao.listByParam(param);
    }

    /**
     * Removes link rows by picture id without returning a count. Unlike delete(List), it does not
     * go through the superclass batchDelete.
     */
    public void deleteByPictureId(Long id) {
        platformPictureBaseDao.deleteByPictureId(id);
    }

    public List<PlatformPictureDto> listByPictureIdList(long pictureId) {
        return platformPictureBaseDao.listByPictureIdList(pictureId);
    }

    /**
     * Returns a single DTO, so the DAO query must match no more than one link row for this id.
     */
    public PlatformPictureDto listByZid(Long id) {
        return platformPictureBaseDao.listByZid(id);
    }
    
    /**
     * The parameter named platformId is passed unchanged to a query whose name refers to a picture
     * id; check the DAO statement before relying on either meaning.
     */
    public List<PlatformPictureDto> listPlatformIdByPictureId(Long platformId) {
    	return platformPictureBaseDao.listPlatformIdByPictureId(platformId);
    }
    
    /**
     * Takes a boxed Long, so null reaches the DAO here, unlike the primitive-long lookups above.
     */
    public List<PlatformPictureDto> listByTypeAll(Long platformId) {
		return platformPictureBaseDao.listByTypeAll(platformId);
	}
}
