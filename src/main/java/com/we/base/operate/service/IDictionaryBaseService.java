/*
 * Declares dictionary service operations beyond the generic base contract: paged and unpaged
 * search, a single-result lookup and dictionary creation.
 */
package com.we.base.operate.service;

import com.we.base.common.service.IBaseService;
import com.we.base.operate.dto.DictionaryDto;
import com.we.base.operate.param.DictionaryAddParam;
import com.we.base.operate.param.DictionarySearchParam;
import com.we.base.operate.param.DictionaryUpdateParam;
import com.we.core.db.page.Page;

import java.util.List;

/**
 * The type arguments bind the base service's DTO, add and update parameter types to the dictionary
 * classes.
 */
public interface IDictionaryBaseService extends IBaseService<DictionaryDto, DictionaryAddParam, DictionaryUpdateParam> {

    /**
     * 根据条件查询
     *
     * @param param
     * @param page
     * @return
     */
    Page<DictionaryDto> listByParam(DictionarySearchParam param, Page page);

    /**
     * 根据条件查询
     *
     * @param param
     * @return
     */
    List<DictionaryDto> listByParam(DictionarySearchParam param);

    /**
     * 根据条件查询
     *
     * @param param
     * @return
     */
    DictionaryDto getOneByParam(DictionarySearchParam param);

    /**
     * 新增字典
     *
     * @param param
     * @return
     */
    DictionaryDto addDic(DictionaryAddParam param);
}
