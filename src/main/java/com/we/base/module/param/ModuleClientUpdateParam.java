/*
 * Holds the record id, module detail ID and client type used to change an available-client record.
 */
package com.we.base.module.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;

/**
 * 模块可用客户端修改参数
 * @Title:ModuleClientUpdateParam
 */
@Data
public class ModuleClientUpdateParam extends BaseParam {

    private long id; //模块可用客户端ID

    private long moduleDetailId; //模块明细ID

    private int clientType;//客户端类型
}
