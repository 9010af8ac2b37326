/*
 * Holds input for adding an operational log entry for a module detail and client type.
 */
package com.we.base.module.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;

/**
 *
 * @ClassName: ModuleOperationalLogAddparam
 */
@Data
public class ModuleOperationalLogAddparam extends BaseParam {
    private long moduleDetailId;
    private int clientType;
    private int number;
    private long appId;
    private boolean deleteMark;
    /**
     * Boxed, so it may be null, while appId defaults to 0.
     */
    private Long createrId;   //创建人ID
}
