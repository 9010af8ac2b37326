/*
 * Holds filters for querying operational log entries, including a set for matching several module
 * details at once.
 */
package com.we.base.module.param;

import com.we.base.common.param.BaseParam;

import java.util.Set;

import lombok.Data;

/**
 *
 * @ClassName: ModuleOperationalLogListparam
 */
@Data
public class ModuleOperationalLogListparam extends BaseParam {
    private Long id;
    private long moduleDetailId;          //应用明细ID
    private int clientType;      //客户端类型
    private int number;        //数字
    private Long createrId;   //创建人ID
    /**
     * An Integer here, unlike the boolean in the add parameter, so it can stay null when unset.
     */
    private Integer deleteMark;//删除标记
    private Set<Long> moduleDetailIds;   //应用明细ID
}
