/*
 * Extends the generic base service, typed by the function DTO and the add and update params, with
 * a get by id and list overloads with and without ids.
 */
package com.we.base.function.service;

import com.we.base.common.service.IBaseService;
import com.we.base.function.dto.FunctionDto;
import com.we.base.function.param.FunctionAddParam;
import com.we.base.function.param.FunctionUpdateParam;

import java.util.List;

public interface IFunctionBaseService extends IBaseService<FunctionDto, FunctionAddParam, FunctionUpdateParam> {

    List<FunctionDto> list(List<Long> ids);

    List<FunctionDto> list();

    FunctionDto get(long id);

}
