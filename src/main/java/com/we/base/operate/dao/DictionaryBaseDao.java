package com.we.base.operate.dao;

import com.we.base.operate.dto.DictionaryDto;
import com.we.base.operate.entity.DictionaryEntity;
import com.we.base.operate.param.DictionarySearchParam;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 数据字典(DictionaryEntity)的数据层
 * 
 *
 */
public interface DictionaryBaseDao extends BaseMapper<DictionaryEntity>{

    /**
     * 数据字典分页列表查询
     * 
     * @param dictionarySearchParam
     * @param page
     * @return List<DictionaryDto>
     */
    List<DictionaryDto> listByParam(@Param("param") DictionarySearchParam dictionarySearchParam,
                                      @Param("page") Page page);

    /**
     * 数据字典列表查询
     * 
     * @param dictionarySearchParam
     * @return List<DictionaryDto>
     */
    List<DictionaryDto> listByParam(@Param("param") DictionarySearchParam dictionarySearchParam);

    /**
     * 条件查询单个数据字典
     * 
     * @param param
     * @return DictionaryDto
     */
    DictionaryDto getOneByParam(@Param("param") DictionarySearchParam param);
}
