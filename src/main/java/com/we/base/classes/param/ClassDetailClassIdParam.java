/*
 * Holds the class id that getByClassId uses to find a class detail.
 */
package com.we.base.classes.param;

import java.io.Serializable;

import lombok.Data;

/**
 * 按班级ID查询详情
 */
@Data
public class ClassDetailClassIdParam implements Serializable {

    private long classId;
}
