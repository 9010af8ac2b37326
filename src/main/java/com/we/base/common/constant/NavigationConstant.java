/*
 * Holds one shared integer constant, a minimum navigation length of 8.
 */
package com.we.base.common.constant;

/**
 * 课程导航信息
 *
 */
public class NavigationConstant {

    public static final int MIN_LENGTH_QD_NAVIGATION = 8;
}
