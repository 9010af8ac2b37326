/*
 * Serializable view of a channel data binding record that holds only its id and app id.
 */
package com.we.base.thirduser.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 微校渠道数据绑定
 *
 */
@Data
public class WxeduDataBindDto implements Serializable {

    private long id;

    private long appId;
}
