/*
 * Holds the keyword passed to both list4Search overloads.
 */
package com.we.base.classes.param;

import java.io.Serializable;

import lombok.Data;

/**
 * 按关键字查询
 */
@Data
public class ClassListKeywordParam implements Serializable {

    private String keyword;
}
