package com.we.base.developer.dao;

import com.we.base.developer.dto.DeveloperDto;
import com.we.base.developer.entity.DeveloperEntity;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * dao class,里面的方法使用了注解sql，详情sql看xml，但接口的返回数据已经自动转成dto
 */
public interface DeveloperBaseDao extends BaseMapper<DeveloperEntity> {
    /**
     * 查询开发者信息
     * 
     * @return Developer List
     */
    public List<DeveloperDto> list();
    
    /**
     * 通过主键查询
     * 
     * @param idList id 列表
     * @param page page
     * @return Developer List
     */
    public List<DeveloperDto> listByIds(@Param("idList")List<Long> idList, Page page);
    
    /**
     * 通过条件查询
     * 
     * @param clauseMap clauseMap
     * @param page page
     * @return Developer List
     */
    public List<DeveloperDto> listByKeys(@Param("paramMap")Map<String, Object> clauseMap, Page page);
    
    /**
     * 关键字查询
     * 
     * @param keyword keyword
     * @return Developer List
     */
    public List<DeveloperDto> listKeyWordSearch(@Param("keyword")String keyword);
}
