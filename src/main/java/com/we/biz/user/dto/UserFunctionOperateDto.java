/*
 * Bundles a function list and an operation list so that both arrive together in one result.
 */
package com.we.biz.user.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 用户可用的功能和操作
 */
@Data
public class UserFunctionOperateDto implements Serializable {

    private List<FunctionInfoDto> functionInfoDtoList;

    private List<OperateInfoDto> operateInfoDtoList;
}
