/*
 * Holds an application id; the all-args constructor lets callers build it inline as new
 * AppGetByIdParam(id).
 */
package com.we.base.app.param;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 按id查询应用
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AppGetByIdParam implements Serializable {

    private long id;
}
