/*
 * Wraps a single code string, the criterion for listByCode, findByCode and listByNameOrCode.
 */
package com.we.base.classes.param;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 按编码查询
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ClassCodeListParam implements Serializable {

    private String code;
}
