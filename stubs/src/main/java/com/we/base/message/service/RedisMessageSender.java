/*
 * Stand-in for the platform message service (com.we.base.message, outside these files): it publishes
 * each message as JSON on the Redis channel named by its topic. Written from how the project calls it.
 */
package com.we.base.message.service;

import com.we.base.message.dto.MessageDto;
import com.we.core.common.util.JsonUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

@Component
public class RedisMessageSender implements IMessageSender {

    @Autowired
    private StringRedisTemplate redisTemplate;

    @Override
    public boolean send(String topic, MessageDto<?> messageDto) {
        redisTemplate.convertAndSend(topic, JsonUtil.toJson(messageDto));
        return true;
    }
}
