/*
 * Holds a class's teacher and student headcounts.
 */
package com.we.biz.basedata.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 班级的老师和学生人数
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ClassUserCountDto implements Serializable {

    private int teacherCount;

    private int studentCount;
}
