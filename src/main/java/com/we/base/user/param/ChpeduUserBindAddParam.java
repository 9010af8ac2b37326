/*
 * Values for creating a national education platform binding. The all-args constructor takes them
 * in field order, so reordering the fields changes its signature.
 */
package com.we.base.user.param;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 添加国家教育平台用户绑定
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ChpeduUserBindAddParam implements Serializable {

    private long zhlUserId;

    private String cpeduUserId;

    private String cpeduUserName;

    private String cpeduUserNumber;

    private long appId;

    private long createrId;
}
