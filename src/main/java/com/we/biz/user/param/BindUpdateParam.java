/*
 * Carries the same fields as the add request plus the id of the binding to change; equality
 * ignores the inherited fields.
 */
package com.we.biz.user.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 修改用户绑定
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class BindUpdateParam extends BaseParam {

    private long id;

    private long userId;

    private int type;

    private String content;

    private long appId;
}
