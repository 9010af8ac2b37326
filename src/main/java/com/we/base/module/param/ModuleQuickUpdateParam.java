/*
 * Describes the new state of one entry in a batch update; it declares no validation rules, and its
 * enclosing list is not marked for cascaded validation.
 */
package com.we.base.module.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class ModuleQuickUpdateParam extends BaseParam {
    /**
     * 主键id
     */
    private long id;

    /**
     * 模块明细id
     */
    private long moduleDetailId;

    /**
     * 标识模块某端某用户
     */
    private long userId;

    /**
     * 客户端类型（系统类型）
     */
    private int clientType;

    /**
     * 排序号
     */
    private int orderNo;
}
