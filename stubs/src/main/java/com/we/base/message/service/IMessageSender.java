/*
 * Stand-in for the platform message service (com.we.base.message, outside these files): it publishes
 * each message as JSON on the Redis channel named by its topic. Written from how the project calls it.
 */
package com.we.base.message.service;

import com.we.base.message.dto.MessageDto;

public interface IMessageSender {

    /**
     * 发出返回 true
     */
    boolean send(String topic, MessageDto<?> messageDto);
}
