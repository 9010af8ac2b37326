/*
 * Request to add one binding for a user, given as a type, its content and an app id; equality
 * ignores the BaseParam fields.
 */
package com.we.biz.user.param;

import com.we.base.common.param.BaseParam;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 添加用户绑定
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class BindAddParam extends BaseParam {

    private long userId;

    private int type;

    private String content;

    private long appId;
}
