/*
 * Service contract for reading modules, typed on ReadingModuleDto, adding a search by parameter
 * object.
 */
package com.we.base.module.service;

import com.we.base.common.service.IBaseService;
import com.we.base.module.dto.ReadingModuleDto;
import com.we.base.module.param.ReadingModuleAddParam;
import com.we.base.module.param.ReadingModuleSearchParam;
import com.we.base.module.param.ReadingModuleUpdateParam;

import java.util.List;

public interface IReadingModuleBaseService extends IBaseService<ReadingModuleDto, ReadingModuleAddParam, ReadingModuleUpdateParam> {


    /**
     * Returns a plain List and takes no Page argument.
     */
    List<ReadingModuleDto> listByParam(ReadingModuleSearchParam param);
}
