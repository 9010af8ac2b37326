/*
 * Binds the generic base service to the operation DTO, add and update parameter types.
 */
package com.we.base.operate.service;

import com.we.base.common.service.IBaseService;
import com.we.base.operate.dto.OperateDto;
import com.we.base.operate.param.OperateAddParam;
import com.we.base.operate.param.OperateUpdateParam;

/**
 * 操作信息维护接口<br>
 */
public interface IOperateBaseService extends IBaseService<OperateDto, OperateAddParam, OperateUpdateParam> {

    /**
     * Returns the operation DTO for the given id.
     */
    OperateDto get(long id);
}
