/*
 * Pairs a master user with a slave user; equality ignores the inherited BaseParam fields.
 */
package com.we.biz.user.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户与用户(好友、家长与孩子)
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class UserUserParam extends BaseParam {

    private long masterId;

    private long slaveId;
}
