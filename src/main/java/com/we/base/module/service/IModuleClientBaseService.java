/*
 * Service contract for a module's client records, built on the base service typed with
 * ModuleClientDto.
 */
package com.we.base.module.service;

import com.we.base.common.service.IBaseService;
import com.we.base.module.dto.ModuleClientDto;
import com.we.base.module.param.ModuleClientAddParam;
import com.we.base.module.param.ModuleClientUpdateParam;

import java.util.List;

public interface IModuleClientBaseService extends IBaseService<ModuleClientDto, ModuleClientAddParam, ModuleClientUpdateParam> {
    /**
     * Both module-id methods take a primitive long, so a null id cannot be passed.
     */
    int deleteByModuleId(long moduleId);
    List<ModuleClientDto> listByModuleId(long moduleId);
}
