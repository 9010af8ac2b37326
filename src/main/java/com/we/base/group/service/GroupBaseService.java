/*
 * Serves group reads and writes for callers. Add, update and delete pass straight to the generic
 * DtoBaseService, while reads go to GroupBaseDao, mostly through listByKeys with a map from column
 * key to value. App-scoped reads take the app id from BaseParam.getCurrentAppId(). The paged
 * overloads pass the caller's Page, and the non-paged ones pass null in its place.
 */
package com.we.base.group.service;

import com.we.base.common.param.BaseParam;
import com.we.base.group.dao.GroupBaseDao;
import com.we.base.group.dto.GroupDto;
import com.we.base.group.entity.GroupEntity;
import com.we.base.group.enums.GroupEnum;
import com.we.base.group.param.GroupAddParam;
import com.we.base.group.param.GroupFindByNameParam;
import com.we.base.group.param.GroupListProductTypeParam;
import com.we.base.group.param.GroupUpdateParam;
import com.we.core.common.util.MapUtil;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class GroupBaseService extends DtoBaseService<GroupBaseDao, GroupEntity, GroupDto> implements IGroupBaseService {
    /**
     * App id value used as the condition when listing default groups without paging.
     */
    public static final long DEFAULT_APPID = 0;
    /**
     * Injected here for the custom list queries; the writes go through the parent class instead.
     */
    @Autowired
    private GroupBaseDao groupBaseDao;

    /**
     * 根据名称获取对象
     *
     * @param groupFindByNameParam 查询条件
     * @return 对象列表（出参dto对象）
     */
    public List<GroupDto> getByName(GroupFindByNameParam groupFindByNameParam) {
        Map<String, Object> paramMap = MapUtil.map();
        // The map holds only the name key, so name is the sole condition.
        paramMap.put("name", groupFindByNameParam.getName());
        return groupBaseDao.listByKeys(paramMap, null);
    }


    /**
     * 新增一个对象
     *
     * @param objectAdd 新增内容
     * @return 新GroupDto对象（出参dto对象）
     */
    @Override
    public GroupDto addOne(GroupAddParam objectAdd) {
        // Delegates to the generic add of DtoBaseService and returns its DTO.
        return super.add(objectAdd);
    }

    /**
     * 批量新增对象
     *
     * @param objectAddList 新增内容列表
     * @return 新GroupDto对象列表（出参dto对象）
     */
    public List<GroupDto> addBatch(List<GroupAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }

    /**
     * 根据id更新一个对象
     *
     * @param objectUpdate 待更新对象（入参dto对象）
     * @return 更新条数
     */
    @Override
    public int updateOne(GroupUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    /**
     * 根据id批量更新对象
     *
     * @param objectUpdateList 待更新对象（入参dto对象）
     * @return 更新条数
     */
    public int updateBatch(List<GroupUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    /**
     * 根据id批量删除对象
     *
     * @param idList 待删除对象id列表
     * @return 删除条数
     */
    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }


    /**
     * 根据id列表获取对象列表
     *
     * @param idList id列表
     * @param page   分页对象
     * @return 对象列表（出参dto对象）
     */
    public List<GroupDto> list(List<Long> idList, Page page) {
        return groupBaseDao.listByIds(idList, page);
    }

    /**
     * 查询指定产品类型组列表
     *
     * @param groupListProductTypeParam 产品类型查询条件
     * @param page   分页对象
     * @return 组列表（出参dto对象）
     */
    public List<GroupDto> list(GroupListProductTypeParam groupListProductTypeParam, Page page) {
        // The condition key comes from GroupEnum.PRODUCT_TYPE rather than a literal such as "name"
        // or "app_id". The raw Map is accepted by the DAO's Map<String, Object> parameter without
        // a type check.
        Map paramMap = MapUtil.map(GroupEnum.PRODUCT_TYPE.value(), groupListProductTypeParam.getProductType());
        return groupBaseDao.listByKeys(paramMap, page);
    }

    /**
     * 根据查询参数获取对象列表
     *
     * @param paramMap 查询条件Map
     * @param page     分页对象
     * @return 对象列表（出参dto对象）
     */
    public List<GroupDto> list(Map<String, Object> paramMap, Page page) {
        return groupBaseDao.listByKeys(paramMap, page);
    }

    /**
     * The paged form uses the DAO's dedicated listByAppId query, while the non-paged overload
     * below builds an "app_id" condition for listByKeys, so the two forms take different query
     * paths.
     */
    public List<GroupDto> listByAppId(BaseParam baseParam, Page page) {
        return groupBaseDao.listByAppId(baseParam.getCurrentAppId(), page);
    }

    public List<GroupDto> listByAppId(BaseParam baseParam) {
        Map<String, Object> paramMap = MapUtil.map();
        paramMap.put("app_id", baseParam.getCurrentAppId());
        return groupBaseDao.listByKeys(paramMap, null);
    }

    /**
     * baseParam is not read here, because the DAO query takes only the page.
     */
    public List<GroupDto> listByDefault(BaseParam baseParam, Page page) {
        return groupBaseDao.listByDefault(page);
    }

    public List<GroupDto> listByDefault(BaseParam baseParam) {
        Map<String, Object> paramMap = MapUtil.map();
        // Filters on app id 0, the DEFAULT_APPID constant, rather than calling the DAO's
        // listByDefault query.
        paramMap.put("app_id", DEFAULT_APPID);
        return groupBaseDao.listByKeys(paramMap, null);
    }

    public List<GroupDto> listByDefaultOrAppId(BaseParam baseParam, Page page) {
        return groupBaseDao.listByDefaultOrAppId(baseParam.getCurrentAppId(), page);
    }

    public List<GroupDto> listByDefaultOrAppId(BaseParam baseParam) {
        // Uses the same DAO query as the paged form, with null in place of the page.
        return groupBaseDao.listByDefaultOrAppId(baseParam.getCurrentAppId(), null);
    }
}
