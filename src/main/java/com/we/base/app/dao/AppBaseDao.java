/*
 * Mapper for app records: besides the inherited base operations it declares read queries that
 * return AppDto rows, all or by id list, key map or keyword, some with a Page.
 */
package com.we.base.app.dao;

import com.we.base.app.dto.AppDto;
import com.we.base.app.entity.AppEntity;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface AppBaseDao extends BaseMapper<AppEntity> {


    List<AppDto> listByIds(@Param("idList") List<Long> idList,Page page);

    /**
     * Keys in paramMap become query conditions; AppBaseService passes a null Page here for name
     * lookups.
     */
    List<AppDto> listByKeys(@Param("paramMap") Map<String,Object> paramMap, Page page);

    List<AppDto> list();

    List<AppDto> list(Page page);

    List<AppDto> listKeyWordSearch(@Param("keyword") String keyword);




}
