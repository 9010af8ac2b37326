/*
 * Serializable bean holding the ids of the current user and application, both defaulting to 0.
 */
package com.we.base.common.param;

import java.io.Serializable;

import lombok.Data;

/**
 * 带当前用户和当前应用的参数
 */
@Data
public class BaseParam implements Serializable {

    private long currentUserId;

    private long currentAppId;
}
