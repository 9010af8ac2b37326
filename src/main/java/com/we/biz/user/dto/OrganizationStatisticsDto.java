/*
 * Totals of organizations, students and teachers for an area, followed by one organization count
 * for each kind of school named in the fields; all are plain ints that default to 0.
 */
package com.we.biz.user.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 区域内的单位和人数统计
 */
@Data
public class OrganizationStatisticsDto implements Serializable {

    private int organizationAmount;

    private int studentAmount;

    private int teacherAmount;

    private int kindergartenAmount;

    private int blindmanAmount;

    private int deafAmount;

    private int highschoolAmount;

    private int middleAmount;

    private int nineyearAmount;

    private int otherspecialAmount;

    private int primaryAmount;

    private int primaryschoolAmount;

    private int professionmiddleAmount;

    private int retardedAmount;

    private int seniorhighschoolAmount;

    private int twelveyearAmount;

    private int workstudyAmount;
}
