/*
 * Handles platform-info records as a transactional Spring service. The standard add, update, batch
 * delete and two paged list overloads delegate to DtoBaseService. A single lookup by platform id
 * is sent to the injected DAO. Each public call is wrapped in a Spring transaction.
 */
package com.we.base.platform.service;

import com.we.base.platform.dao.PlatformInfoBaseDao;
import com.we.base.platform.dto.PlatformInfoDto;
import com.we.base.platform.entity.PlatformInfoEntity;
import com.we.base.platform.param.PlatformInfoAddParam;
import com.we.base.platform.param.PlatformInfoUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class PlatformInfoBaseService
        extends DtoBaseService<PlatformInfoBaseDao, PlatformInfoEntity, PlatformInfoDto>
        implements IPlatformInfoBaseService {

    /**
     * DAO used only by listByPlatform.
     */
    @Autowired
    private PlatformInfoBaseDao platformInfoBaseDao;

    @Override
    public PlatformInfoDto addOne(PlatformInfoAddParam objectAdd) {
        return super.add(objectAdd);
    }

    public List<PlatformInfoDto> addBatch(List<PlatformInfoAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(PlatformInfoUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<PlatformInfoUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    /**
     * Returns the int from the inherited batchDelete.
     */
    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }

    public List<PlatformInfoDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);
    }

    public List<PlatformInfoDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    /**
     * Returns one DTO for a platform id, so each platform is expected to have at most one matching
     * info row.
     */
    public PlatformInfoDto listByPlatform(Long platformId) {
        return platformInfoBaseDao.listByPlatform(platformId);
    }
}
