/*
 * Subject service that sends read queries to SubjectBaseDao and hands adds, updates and deletes to
 * the inherited DtoBaseService helpers. Single-id reads are cached per id, and updateOne carries
 * an eviction whose key is built the same way. Unpaged lists either build a one-entry parameter
 * map for listByKeys or pass a null Page. Default subjects are the ones whose app id equals
 * DEFAULT_APPID.
 */
package com.we.base.subject.service;

import com.we.base.common.param.BaseParam;
import com.we.base.subject.dao.SubjectBaseDao;
import com.we.base.subject.dto.SubjectDto;
import com.we.base.subject.entity.SubjectEntity;
import com.we.base.subject.param.SubjectAddParam;
import com.we.base.subject.param.SubjectGetByNameParam;
import com.we.base.subject.param.SubjectUpdateParam;
import com.we.base.utils.bean.BeanTransferUtil;
import com.we.core.common.util.MapUtil;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

/**
 * @classDesc: 功能描述:(实现主题接口)
 */
@Service
public class SubjectBaseService extends DtoBaseService<SubjectBaseDao, SubjectEntity, SubjectDto>
        implements ISubjectBaseService {

    /**
     * App id that marks default subjects; listByDefault(BaseParam) filters app_id on this value
     * instead of on the caller's app.
     */
    public static final long DEFAULT_APPID = 0L;

    @Autowired
    private SubjectBaseDao subjectBaseDao;


    /**
     * 根据id获取主题信息对象
     *
     * @param id
     * @return
     */
    @Override
    @Cacheable(value = "SubjectDto#600", key = "'SubjectBaseService_get_'+#id")
    public SubjectDto get(long id) {
        // The cache key joins a prefix and the id, so id 42 is cached as
        // 'SubjectBaseService_get_42'.
        SubjectEntity subjectEntity = subjectBaseDao.selectByPrimaryKey(id);
        // BeanTransferUtil copies the entity into a new SubjectDto, so the cached value is the DTO
        // and not the entity.
        return BeanTransferUtil.toObject(subjectEntity, SubjectDto.class);
    }

    /**
     * 根据名称获取主题信息对象
     *
     * @param subjectGetByNameParam
     * @return
     */
    public List<SubjectDto> getByName(SubjectGetByNameParam subjectGetByNameParam) {
        Map<String, Object> paramMap = MapUtil.map();
        // The map holds only the "name" key, and null is passed as the page, so matches are not
        // paged.
        paramMap.put("name", subjectGetByNameParam.getName());
        return subjectBaseDao.listByKeys(paramMap, null);

    }

    /**
     * 添加单个主题信息对象
     *
     * @param objectAdd
     * @return
     */
    @Override
    public SubjectDto addOne(SubjectAddParam objectAdd) {
        return super.add(objectAdd);
    }

    /**
     * 添加多个主题信息对象
     *
     * @param objectAddList
     * @return
     */
    public List<SubjectDto> addBatch(List<SubjectAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }


    /**
     * 修改单个主题信息对象
     *
     * @param objectUpdate
     * @return
     */
    @Override
    @CacheEvict(value = "SubjectDto", key = "'SubjectBaseService_get_' + #objectUpdate.id")
    public int updateOne(SubjectUpdateParam objectUpdate) {
        // The evicted key uses objectUpdate.id, so updating subject 42 targets
        // 'SubjectBaseService_get_42'; updateBatch and delete declare no eviction.
        return super.update(objectUpdate);
    }

    /**
     * 修改多个主题信息对象
     *
     * @param objectUpdateList
     * @return
     */
    public int updateBatch(List<SubjectUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    /**
     * 删除主题信息对象
     *
     * @param idList
     * @return
     */
    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }

    /**
     * 根据ids集合分页查询主题列表信息
     *
     * @param idList
     * @param page
     * @return
     */
    public List<SubjectDto> list(List<Long> idList, Page page) {
        return subjectBaseDao.listByIds(idList, page);
    }

    /**
     * 根据条件分页查询主题列表信息
     *
     * @param paramMap
     * @param page
     * @return
     */
    public List<SubjectDto> list(Map<String, Object> paramMap, Page page) {
        return subjectBaseDao.listByKeys(paramMap, page);
    }

    /**
     * 根据appId分页查询主题列表信息
     *
     * @param baseParam
     * @param page
     * @return
     */
    public List<SubjectDto> listByAppId(BaseParam baseParam, Page page) {
        // The app id comes from the caller's BaseParam current app, not from a separate argument.
        return subjectBaseDao.listByAppId(baseParam.getCurrentAppId(), page);
    }

    /**
     * 根据appId查询主题列表信息
     *
     * @param baseParam
     * @return
     */
    public List<SubjectDto> listByAppId(BaseParam baseParam) {

        Map<String, Object> paramMap = MapUtil.map();
        // The key here is "app_id", while getByName uses "name"; both go to the same listByKeys
        // query.
        paramMap.put("app_id", baseParam.getCurrentAppId());
        return subjectBaseDao.listByKeys(paramMap, null);
    }

    /**
     * 查询默认主题列表
     *
     * @param baseParam
     * @param page
     * @return
     */
    public List<SubjectDto> listByDefault(BaseParam baseParam, Page page) {
        // baseParam is not read; only the page reaches the query.
        return subjectBaseDao.listByDefault(page);
    }

    public List<SubjectDto> listBySubjectId(Long id) {
        // The id is a boxed Long and is passed on unchanged, including null.
        return subjectBaseDao.listBySubjectId(id);
    }

    /**
     * 查询默认主题列表
     *
     * @param baseParam
     * @return
     */
    public List<SubjectDto> listByDefault(BaseParam baseParam) {

        Map<String, Object> paramMap = MapUtil.map();
        // Filters on DEFAULT_APPID, so the result does not depend on baseParam.
        paramMap.put("app_id", DEFAULT_APPID);
        return subjectBaseDao.listByKeys(paramMap, null);
    }

    /**
     * 查询默认主题列表或者对应appid列表
     *
     * @param baseParam
     * @param page
     * @return
     */
    public List<SubjectDto> listByDefaultOrAppId(BaseParam baseParam, Page page) {
        // The DAO query receives the current app id and returns default subjects, subjects of that
        // app, or both.
        return subjectBaseDao.listByDefaultOrAppId(baseParam.getCurrentAppId(), page);
    }

    /**
     * 查询默认主题列表或者对应appid列表
     *
     * @param baseParam
     * @return
     */
    public List<SubjectDto> listByDefaultOrAppId(BaseParam baseParam) {
        // Same query as the paged overload, with null passed in place of a Page.
        return subjectBaseDao.listByDefaultOrAppId(baseParam.getCurrentAppId(), null);
    }

    public List<SubjectDto> findBySubjectDto(List<Long> ids){
        // The id list is forwarded as given; no empty or null check is done here.
        return subjectBaseDao.findBySubjectDto(ids);
    }


    public List<SubjectDto> findAll() {
        // No filter and no Page are applied, so every row this query selects is returned at once.
        return subjectBaseDao.findAll();
    }
}
