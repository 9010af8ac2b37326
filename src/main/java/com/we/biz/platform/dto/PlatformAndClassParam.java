/*
 * Serializable holder of class, student and teacher counts; the teacher count is Integer, the
 * others Long.
 */
package com.we.biz.platform.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class PlatformAndClassParam implements Serializable {
    /**
     * 班级数量
     */
    private Long classNumber;

    /**
     * 学生数量
     */
    private Long studentNumber;

    /**
     * 老师数量
     */
    private Integer teacherNumber;
}
