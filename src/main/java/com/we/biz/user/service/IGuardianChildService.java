package com.we.biz.user.service;

import com.we.biz.user.dto.ChildDto;
import com.we.biz.user.param.GuardianChildAddParam;
import com.we.biz.user.param.GuardianChildUpdateParam;
import com.we.biz.user.param.UserUserParam;

import java.util.List;

/**
 * 家长与孩子
 */
public interface IGuardianChildService {

    /**
     * 孩子们的家长id
     */
    List<Long> list4Guardian(List<Long> childIds);

    /**
     * 家长的孩子, 没有时为 null
     */
    List<ChildDto> list4Child(long userId);

    /**
     * 家长当前选中的孩子id, 没有时为 0
     */
    long getSelectedChild(long userId);

    /**
     * 添加孩子(选中它)
     */
    void addChild(GuardianChildAddParam addParam);

    /**
     * 切换选中的孩子
     */
    void switchChild(GuardianChildUpdateParam updateParam);

    /**
     * 删除孩子
     */
    int deleteOne(UserUserParam userUserParam);
}
