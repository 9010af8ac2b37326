package com.we.base.developer.service;

import com.we.base.developer.dao.DeveloperBaseDao;
import com.we.base.developer.dto.DeveloperDto;
import com.we.base.developer.entity.DeveloperEntity;
import com.we.base.developer.param.DeveloperAddParam;
import com.we.base.developer.param.DeveloperKeyWordParam;
import com.we.base.developer.param.DeveloperUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 开发者服务
 */
@Service
public class DeveloperBaseService extends DtoBaseService<DeveloperBaseDao, DeveloperEntity, DeveloperDto>
        implements IDeveloperBaseService {

    /**
     * Same DAO type as the superclass's first type parameter. The list and keyword queries below
     * call it directly.
     */
    @Autowired
    private DeveloperBaseDao developerBaseDao;

    /**
     * @param developerAddParam developerAddParam
     * @return DeveloperDto
     */
    @Override
    public DeveloperDto addOne(DeveloperAddParam developerAddParam) {
        // Delegates to the inherited add, which maps the param to a DeveloperDto.
        return super.add(developerAddParam);
    }

    /**
     * @param objectAddList objectAddList
     * @return List
     */
    public List<DeveloperDto> addBatch(List<DeveloperAddParam> objectAddList) {
        // Implements IBaseService.addBatch even though it is not marked @Override.
        return super.batchAdd(objectAddList);
    }

    /**
     * @param developerUpdateParam developerUpdateParam
     * @return int
     */
    @Override
    public int updateOne(DeveloperUpdateParam developerUpdateParam) {
        return super.update(developerUpdateParam);
    }

    /**
     * @param objectUpdateList objectUpdateList
     * @return int
     */
    public int updateBatch(List<DeveloperUpdateParam> objectUpdateList) {
        // Implements IBaseService.updateBatch and returns the inherited batchUpdate count.
        return super.batchUpdate(objectUpdateList);
    }

    /**
     * @param id id
     * @return int
     */
    @Override
    public int delete(long id) {
        return super.delete(id);
    }

    /**
     * 删除
     * 
     * @param idList idList
     * @return int
     */
    public int delete(List<Long> idList) {
        // Implements IBaseService.delete(List) through the inherited batchDelete.
        return super.batchDelete(idList);
    }

    /**
     * 通过主键查询
     *
     * @param idList idList
     * @param page page
     * @return List<DeveloperDto>
     */
    public List<DeveloperDto> list(List<Long> idList, Page page) {
        // Goes straight to the DAO rather than through the superclass. page is passed through
        // unchanged.
        return developerBaseDao.listByIds(idList, page);
    }

    /**
     * 通过条件查询
     *
     * @param paramMap paramMap
     * @param page page
     * @return List<DeveloperDto>
     */
    public List<DeveloperDto> list(Map<String, Object> paramMap, Page page) {
        // Keys in paramMap are passed unchanged to the DAO's listByKeys.
        return developerBaseDao.listByKeys(paramMap, page);
    }

    /**
     * 关键字查询
     *
     * @param developerKeyWordParam developerKeyWordParam
     * @return List<DeveloperDto>
     */
    public List<DeveloperDto> listKeyWordSearch(DeveloperKeyWordParam developerKeyWordParam) {
        // developerKeyWordParam must not be null. A null keyWord is still passed to the DAO.
        return developerBaseDao.listKeyWordSearch(developerKeyWordParam.getKeyWord());
    }
}
