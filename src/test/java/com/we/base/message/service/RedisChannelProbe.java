/*
 * Test helper that opens its own Redis connection from the factory and subscribes it to one
 * channel. It queues each message body as UTF-8 text for await to scan. close releases the
 * connection and with it the subscription.
 */
package com.we.base.message.service;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.springframework.data.redis.connection.RedisConnection;
import org.springframework.data.redis.connection.RedisConnectionFactory;

/**
 * 测试用: 订阅一个 Redis 频道, 收集 IMessageSender 发出的消息
 */
public class RedisChannelProbe implements AutoCloseable {

    private final RedisConnection connection;

    /**
     * The listener fills it and await drains it, possibly from different threads, so a blocking
     * queue is used.
     */
    private final BlockingQueue<String> messages = new LinkedBlockingQueue<>();

    public RedisChannelProbe(RedisConnectionFactory factory, String channel) {
        connection = factory.getConnection();
        // The listener ignores the pattern argument and keeps only the body bytes decoded as
        // UTF-8.
        connection.subscribe((message, pattern) -> messages.add(new String(message.getBody(), StandardCharsets.UTF_8)),
                channel.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * 等待一条含有全部片段的消息, 5 秒内没有返回 null
     */
    public String await(String... parts) throws InterruptedException {
        // A fixed deadline, not a per-poll timeout, keeps the total wait at five seconds however
        // many non-matching messages arrive.
        long end = System.currentTimeMillis() + 5000;
        String message;
        // Each poll waits only for the time left, and a poll that runs out returns null and ends
        // the loop; non-matching messages are taken off the queue and dropped, so a later await
        // won't see them.
        while ((message = messages.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS)) != null) {
            if (Arrays.stream(parts).allMatch(message::contains)) {
                return message;
            }
        }
        return null;
    }

    @Override
    public void close() {
        connection.close();
    }
}
