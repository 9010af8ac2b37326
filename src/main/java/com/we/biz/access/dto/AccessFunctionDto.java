/*
 * Serializable pair of long IDs linking one access to one function.
 */
package com.we.biz.access.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 权限功能关联数据
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AccessFunctionDto implements Serializable {

    /**
     * Primitive, so an unset ID reads 0 rather than null.
     */
    private long accessId;
    private long functionId;

}
