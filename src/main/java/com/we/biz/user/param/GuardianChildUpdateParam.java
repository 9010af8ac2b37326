/*
 * Request to switch a guardian's selected child to slaveId; equality ignores the inherited fields.
 */
package com.we.biz.user.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 家长切换孩子
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class GuardianChildUpdateParam extends BaseParam {

    private long masterId;

    private long slaveId;
}
