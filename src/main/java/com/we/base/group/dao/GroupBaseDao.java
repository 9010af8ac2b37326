package com.we.base.group.dao;

import com.we.base.group.dto.GroupDto;
import com.we.base.group.entity.GroupEntity;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 用户组表 数据库操作Dao
 *
 */
public interface GroupBaseDao extends BaseMapper<GroupEntity> {

    /**
     * 根据id列表获取对象列表
     *
     * @param idList id列表
     * @param page    分页对象
     * @return 对象列表（出参dto对象）
     */
    List<GroupDto> listByIds(
            @Param(value = "idList") List<Long> idList,
            Page page
    );

    /**
     * 根据查询参数获取对象列表
     *
     * @param paramMap 查询条件Map
     * @param page     分页对象
     * @return 对象列表（出参dto对象）
     */
    List<GroupDto> listByKeys(@Param(value = "paramMap") Map<String, Object> paramMap, Page page);

    /**
     * The name "appId" must match the placeholder in the mapped SQL; as a primitive long it can
     * never be null.
     */
    List<GroupDto> listByAppId(@Param(value = "appId") long appId, Page page);

    /**
     * Takes no filter argument; only the page object limits the rows returned.
     */
    List<GroupDto> listByDefault(Page page);

    List<GroupDto> listByDefaultOrAppId(@Param(value = "appId") long appId, Page page);
}
