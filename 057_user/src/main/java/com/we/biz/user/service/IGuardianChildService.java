package com.we.biz.user.service;

/**
 * 家长与孩子
 */
public interface IGuardianChildService {

    /**
     * 家长当前选中的孩子id, 没有时为 0
     */
    long getSelectedChild(long userId);
}
