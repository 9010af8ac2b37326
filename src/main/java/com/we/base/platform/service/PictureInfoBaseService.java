/*
 * Serves picture records through a transactional Spring service. The add, update, delete and paged
 * list calls delegate to the generic DtoBaseService methods. The remaining lookups each pass one
 * argument unchanged to a DAO query. Those lookups return picture DTOs, plain column maps,
 * PictureRoleDto lists or PlatformInfoDto lists, depending on the query. No state is held beyond
 * the injected DAO, and every public call runs inside a Spring transaction.
 */
package com.we.base.platform.service;

import com.we.base.platform.dao.PictureInfoBaseDao;
import com.we.base.platform.dto.PictureInfoDto;
import com.we.base.platform.dto.PictureRoleDto;
import com.we.base.platform.dto.PlatformInfoDto;
import com.we.base.platform.entity.PictureInfoEntity;
import com.we.base.platform.param.PictureInfoAddParam;
import com.we.base.platform.param.PictureInfoUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class PictureInfoBaseService
        extends DtoBaseService<PictureInfoBaseDao, PictureInfoEntity, PictureInfoDto>
        implements IPictureInfoBaseService {

    /**
     * DAO used by every custom query below; the generic methods go through the superclass.
     */
    @Autowired
    private PictureInfoBaseDao pictureInfoBaseDao;

    @Override
    public PictureInfoDto addOne(PictureInfoAddParam objectAdd) {
        return super.add(objectAdd);
    }

    public List<PictureInfoDto> addBatch(List<PictureInfoAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(PictureInfoUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<PictureInfoUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }

    public List<PictureInfoDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);
    }

    public List<PictureInfoDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    /**
     * Returns a single DTO, so the DAO query is expected to yield at most one row for the given
     * id.
     */
    public PictureInfoDto listByCustomized(Long pictureId) {
        return pictureInfoBaseDao.listByCustomized(pictureId);
    }

    public PictureInfoDto listByCore(Long pictureId) {
        return pictureInfoBaseDao.listByCore(pictureId);
    }

    public List<PictureInfoDto> listByType(Long platformId) {
        return pictureInfoBaseDao.listByType(platformId);
    }

    /**
     * Returns raw column maps instead of a DTO, so callers read values by key and must match
     * whatever names the query produces.
     */
    public List<Map<String, Object>> pictureByInFo(Long id){
        return pictureInfoBaseDao.pictureByInFo(id);
    }

    /**
     * Takes a primitive long, so a caller passing a null Long gets a NullPointerException from
     * unboxing before the DAO is reached.
     */
    public List<PictureRoleDto> listByIds(long id) {
        return pictureInfoBaseDao.listByIds(id);
    }

    /**
     * Takes no arguments and returns PlatformInfoDto rather than PictureInfoDto, even though it
     * lives in the picture service.
     */
    public List<PlatformInfoDto> list() {
        return pictureInfoBaseDao.list();
    }
    
	/**
	 * Unlike the paged list(List, Page), this overload goes straight to the DAO and applies no
	 * Page.
	 */
	public List<PictureInfoDto> list(List<Long> idList) {
		return pictureInfoBaseDao.listPictureInfoByIds(idList);
	}

}
