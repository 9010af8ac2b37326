package com.we.base.module.service;

import com.we.base.common.service.IBaseService;
import com.we.base.module.dto.ModuleDetailBizDto;
import com.we.base.module.dto.ModuleDetailDto;
import com.we.base.module.param.ModuleDetailAddParam;
import com.we.base.module.param.ModuleDetailListParam;
import com.we.base.module.param.ModuleDetailUpdateParam;
import com.we.core.db.page.Page;

import java.util.List;

/**
 * Adds list, detail and batch operations on top of the generic add, update and delete contract.
 */
public interface IModuleDetailBaseService extends IBaseService<ModuleDetailDto, ModuleDetailAddParam, ModuleDetailUpdateParam> {
    /**
     * 分页获取模块版本列表
     * @param param
     * @param page
     * @return
     */
    Page<ModuleDetailBizDto> list(ModuleDetailListParam param, Page page);

    /**
     * 获取模块版本列表
     * @param param
     * @return
     */
    List<ModuleDetailBizDto> list(ModuleDetailListParam param);

    /**
     * 获取模块版本详情
     * @param id
     * @return
     */
    ModuleDetailBizDto getDetail(long id);

    /**
     * 获取模块版本
     * @param id
     * @return
     */
    ModuleDetailDto get(long id);

    /**
     * 批量更新模块版本信息
     * @param detailUpdateParams
     * @return
     */
    int updateBatch(List<ModuleDetailUpdateParam> detailUpdateParams);

    /**
     * 删除模块版本
     * @param id
     */
    int delete(long id);

    /**
     * 批量删除模块版本
     * @param ids
     */
    int delete(List<Long> ids);
}
