/*
 * Carries an application id, as taken by listByAppId and listByDefaultOrAppId.
 */
package com.we.base.common.param;

import java.io.Serializable;

import lombok.Data;

/**
 * 带应用ID的参数
 */
@Data
public class BaseAppIdParam implements Serializable {

    private long appId;
}
