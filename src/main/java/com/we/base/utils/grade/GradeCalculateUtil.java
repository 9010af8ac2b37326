/*
 * Turns an entry cohort year into a grade number, counted from a school year that begins in
 * September.
 */
package com.we.base.utils.grade;

import com.we.core.common.util.Util;

import java.util.Calendar;

/**
 * 年级计算
 */
public class GradeCalculateUtil {

    /** 新学年开始的月份 */
    private static final int SCHOOL_YEAR_MONTH = Calendar.SEPTEMBER;

    /**
     * 按入学年份(届)算出当前是学段内的第几年级; 入学年份不是数字时返回 0
     *
     * @param termId 学段
     * @param grades 入学年份, 如 "2019"
     */
    public static int getYearClass(long termId, String grades) {
        // Anything other than exactly four digits after trimming, including null or empty, gives 0
        // before any calendar work.
        if (Util.isEmpty(grades) || !grades.trim().matches("\\d{4}")) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        // Before September the school year counts as last calendar year. A cohort two years before
        // the school year gives 3, and a cohort later than it gives 0 or less.
        int schoolYear = now.get(Calendar.MONTH) >= SCHOOL_YEAR_MONTH ? now.get(Calendar.YEAR) : now.get(Calendar.YEAR) - 1;
        return schoolYear - Integer.parseInt(grades.trim()) + 1;
    }
}
