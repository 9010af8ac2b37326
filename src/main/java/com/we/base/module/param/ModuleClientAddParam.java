/*
 * Holds input for making one client type available to a module detail.
 */
package com.we.base.module.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 模块可用客户端参数
 * @Title:ModuleClientAddParam
 */
@Data
@NoArgsConstructor
public class ModuleClientAddParam extends BaseParam {
    private long moduleDetailId; //模块明细ID

    private int clientType;//客户端类型

    private long createrId;
    private long appId;

    public ModuleClientAddParam(long moduleDetailId, int clientType) {
        this.moduleDetailId = moduleDetailId;
        this.clientType = clientType;
    }
}
