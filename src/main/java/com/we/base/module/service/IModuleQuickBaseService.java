package com.we.base.module.service;

import com.we.base.common.service.IBaseService;
import com.we.base.module.dto.ModuleQuickDto;
import com.we.base.module.param.ModuleQuickAddParam;
import com.we.base.module.param.ModuleQuickDeleteParam;
import com.we.base.module.param.ModuleQuickListParam;
import com.we.base.module.param.ModuleQuickUpdateParam;

import java.util.List;

/**
 * @desc 快速操作service
 */
public interface IModuleQuickBaseService extends IBaseService<ModuleQuickDto, ModuleQuickAddParam, ModuleQuickUpdateParam> {
    /**
     * 快速操作列表
     * @param param
     * @return
     */
    List<ModuleQuickDto> list(ModuleQuickListParam param);

    /**
     * 获取最大排序
     * @param userId
     * @return
     */
    ModuleQuickDto getMaxOrderNo(long userId);

    /**
     * 模块和快速方法，删除快速操作
     * @param userId
     * @param moduleDetailIds
     */
    void deleteByParams(long userId,List<Long> moduleDetailIds);

    /**
     * 通过模块信息和类型信息删除
     * @param param
     */
    void deleteByClientType(ModuleQuickDeleteParam param);
}
