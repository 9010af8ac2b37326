package com.we.base.schooling.dao;

import com.we.base.schooling.dto.SchoolingDto;
import com.we.base.schooling.entity.SchoolingEntity;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 学历表:dao层
 */
public interface SchoolingBaseDao extends BaseMapper<SchoolingEntity> {

    /**
     * 学历表:根据id列表，分页查询
     */
    List<SchoolingDto> listByIds(@Param("idList") List<Long> idList, Page page);
    
    /**
     * 学历表:动态查询
     */
    List<SchoolingDto> listByKeys(@Param("paramMap") Map<String, Object> paramMap, Page page);

    /**
     * 学历表:根据应用id查询
     */
    List<SchoolingDto> listByAppId(@Param("appId") long appId, Page page);

    /**
     * 学历表:查询公共的
     */
    List<SchoolingDto> listByDefault(Page page);

    /**
     * 学历表:查询公共的和该应用id的
     */
    List<SchoolingDto> listByDefaultOrAppId(@Param("appId") long appId, Page page);

}
