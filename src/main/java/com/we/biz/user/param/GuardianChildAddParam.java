/*
 * Request for a guardian (masterId) to add a child (slaveId) with a guardian type; equality
 * ignores the BaseParam fields.
 */
package com.we.biz.user.param;

import com.we.base.common.param.BaseParam;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 家长添加孩子
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class GuardianChildAddParam extends BaseParam {

    private long masterId;

    private long slaveId;

    private int guardianType;
}
