/*
 * Wraps the id that getById uses to look up one access record.
 */
package com.we.base.access.param;

import java.io.Serializable;

import lombok.Data;

/**
 * 按id查询权限
 */
@Data
public class AccessGetByIdParam implements Serializable {

    private long id;
}
