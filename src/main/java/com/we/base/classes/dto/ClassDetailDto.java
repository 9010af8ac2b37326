/*
 * Serializable view of a class detail record, tied to its class by classId, with two string, two
 * long and one JSON extension field.
 */
package com.we.base.classes.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 班级详情
 */
@Data
public class ClassDetailDto implements Serializable {

    private long id;

    private long classId;//班级ID

    private String name;//班级名称

    private String alias;//别名

    private String extend1;

    private String extend2;

    private long extend3;

    private long extend4;

    private String extendJson;//扩展Json
}
