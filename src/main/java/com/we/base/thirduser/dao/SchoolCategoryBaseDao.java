/*
 * MyBatis mapper for school category rows: it inherits the BaseMapper operations and adds one
 * open-ended query that returns each row as a column map.
 */
package com.we.base.thirduser.dao;

import com.we.base.thirduser.entity.SchoolCategoryEntity;
import com.we.core.db.base.BaseMapper;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 分校分类表*的数据访问接口
 * 

 */
public interface SchoolCategoryBaseDao extends BaseMapper<SchoolCategoryEntity> {

    /**
     * The argument is bound under the name param, so the mapped SQL reads its fields as
     * param.field.
     */
    List<Map<String, Object>> listByArbitrarilyParameters(@Param("param") Object param);
}
