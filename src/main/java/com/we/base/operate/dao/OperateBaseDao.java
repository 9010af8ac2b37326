package com.we.base.operate.dao;

import com.we.base.operate.dto.OperateDto;
import com.we.base.operate.entity.OperateEntity;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 操作按钮表(OperateEntity)的数据层
 * 
 *
 */
public interface OperateBaseDao extends BaseMapper<OperateEntity>{

    /**
     * 分页列表查询
     * 
     * @param idList id集合
     * @param page 分页条件
     * @return List<OperateDto>
     */
    List<OperateDto> listByIds(@Param("idList") List<Long> idList, Page page);

    /**
     * 条件分页查询
     * 
     * @param paramMap 查询条件参数map
     * @param page 分页条件
     * @return List<OperateDto> 查询结果
     */
    List<OperateDto> listByKeys(@Param("paramMap") Map<String, Object> paramMap, Page page);

    /**
     * 获取操作按钮
     * 
     * @param id id
     * @return OperateDto
     */
    OperateDto get(@Param("id") long id);

    /**
     * 列表查询
     * 
     * @return List<OperateDto>
     */
    List<OperateDto> list();
    
    /**
     * 判断是否存在相同编码
     * @param code
     * @return OperateDto
     */
    OperateDto isExistCode(@Param("code") String code);

}
