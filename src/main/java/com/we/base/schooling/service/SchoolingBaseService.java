/*
 * Manages schooling records: single and batch add, update and delete pass straight to the
 * inherited DtoBaseService methods, while every lookup goes to the injected SchoolingBaseDao. Each
 * lookup either calls a dedicated DAO query with the caller's Page or fills a key map for
 * listByKeys and passes a null Page. The constant DEFAULT_APPID supplies the app id for the
 * key-map form of the common-record query.
 */
package com.we.base.schooling.service;

import com.we.base.common.param.BaseAppIdParam;
import com.we.base.schooling.dao.SchoolingBaseDao;
import com.we.base.schooling.dto.SchoolingDto;
import com.we.base.schooling.entity.SchoolingEntity;
import com.we.base.schooling.param.SchoolingAddParam;
import com.we.base.schooling.param.SchoolingGetByNameParam;
import com.we.base.schooling.param.SchoolingUpdateParam;
import com.we.core.common.util.MapUtil;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 学历表:service层
 */
@Service
public class SchoolingBaseService extends DtoBaseService<SchoolingBaseDao, SchoolingEntity, SchoolingDto>
        implements ISchoolingBaseService {
    /**
     * App id used as the app_id filter value in listByDefault().
     */
    public static final long DEFAULT_APPID = 0L;
    @Autowired
    private SchoolingBaseDao schoolingBaseDao;

    /**
     * 学历表:根据名称返回详情，允许重复
     */
    public List<SchoolingDto> getByName(SchoolingGetByNameParam schoolingGetByNameParam) {
        Map<String, Object> paramMap = MapUtil.map();
        // Only the name key is set, so listByKeys filters on name alone and every matching row
        // comes back, including duplicates.
        paramMap.put("name", schoolingGetByNameParam.getName());
        // A null Page is passed, so the call carries no Page object for the DAO to apply.
        return schoolingBaseDao.listByKeys(paramMap, null);
    }

    /**
     * 学历表:添加
     */
    @Override
    public SchoolingDto addOne(SchoolingAddParam objectAdd) {
        // The inherited add builds and stores the entity from the param and returns the result as
        // a DTO.
        return super.add(objectAdd);
    }

    /**
     * 学历表:批量添加
     */
    public List<SchoolingDto> addBatch(List<SchoolingAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }

    /**
     * 学历表:更新
     */
    @Override
    public int updateOne(SchoolingUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    /**
     * 学历表:批量更新
     */
    public int updateBatch(List<SchoolingUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    /**
     * 学历表:删除
     */
    public int delete(List<Long> idList) {
        // Deletes all ids in one batch call; the returned int comes from batchDelete.
        return super.batchDelete(idList);
    }

    /**
     * 学历表:根据id列表，分页查询
     */
    public List<SchoolingDto> list(List<Long> idList, Page page) {
        return schoolingBaseDao.listByIds(idList, page);
    }

    /**
     * 学历表:动态查询，分页
     */
    public List<SchoolingDto> list(Map<String, Object> paramMap, Page page) {
        return schoolingBaseDao.listByKeys(paramMap, page);
    }

    /**
     * 学历表:根据应用id查询
     */
    public List<SchoolingDto> listByAppId(BaseAppIdParam baseAppIdParam, Page page) {
        return schoolingBaseDao.listByAppId(baseAppIdParam.getAppId(), page);
    }

    /**
     * 学历表:根据应用appId 查询
     */
    public List<SchoolingDto> listByAppId(BaseAppIdParam baseAppIdParam) {
        Map<String, Object> paramMap = MapUtil.map();
        // The key here is app_id, which the DAO's key map must recognise; the same id could also
        // go through the DAO's dedicated listByAppId query.
        paramMap.put("app_id", baseAppIdParam.getAppId());
        return schoolingBaseDao.listByKeys(paramMap, null);
    }

    /**
     * 学历表:查询公共的
     */
    public List<SchoolingDto> listByDefault(Page page) {
        return schoolingBaseDao.listByDefault(page);
    }

    /**
     * 学历表:查询公共的
     */
    public List<SchoolingDto> listByDefault() {
        Map<String, Object> paramMap = MapUtil.map();
        // Filters on app id 0 through the key map rather than the DAO's listByDefault query.
        paramMap.put("app_id", DEFAULT_APPID);
        return schoolingBaseDao.listByKeys(paramMap, null);
    }

    /**
     * 学历表:查询公共的和该应用id的
     */
    public List<SchoolingDto> listByDefaultOrAppId(BaseAppIdParam baseAppIdParam, Page page) {
        return schoolingBaseDao.listByDefaultOrAppId(baseAppIdParam.getAppId(), page);
    }

    /**
     * 学历表:查询公共的和该应用id的
     */
    public List<SchoolingDto> listByDefaultOrAppId(BaseAppIdParam baseAppIdParam) {
        // The same DAO query as the paged overload, with a null Page.
        return schoolingBaseDao.listByDefaultOrAppId(baseAppIdParam.getAppId(), null);
    }

}
