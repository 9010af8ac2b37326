package com.we.base.module.service;

import com.we.base.common.service.IBaseService;
import com.we.base.module.dto.ModuleDto;
import com.we.base.module.param.ModuleAddParam;
import com.we.base.module.param.ModuleUpdateParam;

import java.util.List;

/**
 * @desc 模块service
 */
public interface IModuleBaseService extends IBaseService<ModuleDto, ModuleAddParam, ModuleUpdateParam> {
    /**
     * 获取模块列表
     * @return
     */
    List<ModuleDto> list();
}
