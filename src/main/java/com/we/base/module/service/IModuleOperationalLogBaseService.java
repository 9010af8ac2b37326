/*
 * Service contract for module operation log entries, adding a filtered listing and a combined
 * update call to the generic base service.
 */
package com.we.base.module.service;

import com.we.base.common.service.IBaseService;
import com.we.base.module.dto.ModuleOperationalLogDto;
import com.we.base.module.param.ModuleOperationalLogAddparam;
import com.we.base.module.param.ModuleOperationalLogListparam;
import com.we.base.module.param.ModuleOperationalLogUpdateparam;

import java.util.List;

/**
 * The generic arguments use the classes ModuleOperationalLogAddparam and
 * ModuleOperationalLogUpdateparam, ending in lowercase "param", unlike the "Param" spelling in
 * sibling module services.
 */
public interface IModuleOperationalLogBaseService extends IBaseService<ModuleOperationalLogDto, ModuleOperationalLogAddparam, ModuleOperationalLogUpdateparam> {
    /**
     * 操作日志列表
     * @param param
     * @return
     */
    List<ModuleOperationalLogDto> list(ModuleOperationalLogListparam param);

    /**
     *更新操作日志
     * @param param
     */
    void updateAndDeleteMarkAndNumber(ModuleOperationalLogUpdateparam param);
}
