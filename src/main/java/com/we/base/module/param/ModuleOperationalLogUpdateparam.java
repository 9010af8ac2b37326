/*
 * Holds the values for updating a module operational log entry; only id and deleteMark are wrapper
 * types that can stay null, while the other fields read 0 when unset.
 */
package com.we.base.module.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class ModuleOperationalLogUpdateparam extends BaseParam {
    /**
     * 主键id
     */
    private Long id;

    /**
     * 模块明细id
     */
    private long moduleDetailId;

    /**
     * 客户端类型（系统类型）
     */
    private int clientType;

    /**
     * 使用次数
     */
    private int number;

    /**
     * 所属应用id
     */
    private long appId;

    /**
     * 删除标记
     */
    private Integer deleteMark;

}
