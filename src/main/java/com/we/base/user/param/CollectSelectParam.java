package com.we.base.user.param;

import lombok.Data;

import java.io.Serializable;

/**
 * 登录统计条件
 */
@Data
public class CollectSelectParam implements Serializable {

    /**
     * Primitive schoolId, so an unset value reaches the mapper as 0, not null.
     */
    private long schoolId;

    /** 开始时间 yyyy-MM-dd HH:mm:ss */
    private String beginTime;

    /** 结束时间 yyyy-MM-dd HH:mm:ss */
    private String endTime;

    private String groupByName;
}
