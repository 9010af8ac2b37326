/*
 * Counts of classes, split into administrative and didactical ones, plus student and teacher
 * totals.
 */
package com.we.biz.user.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 学校的班级和人数统计
 */
@Data
public class ClassStatisticsDto implements Serializable {

    private int classAmount;

    private int administrativeAmount;

    private int didacticalAmount;

    private int studentAmount;

    private int teacherAmount;
}
