/*
 * Stand-in for the platform message service (com.we.base.message, outside these files): it publishes
 * each message as JSON on the Redis channel named by its topic. Written from how the project calls it.
 */
package com.we.base.message.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 消息: id, 类型, 发送时间(毫秒), 来源, 数据
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MessageDto<T> implements Serializable {

    private long id;

    private String type;

    private long sendTime;

    private String source;

    private T data;
}
