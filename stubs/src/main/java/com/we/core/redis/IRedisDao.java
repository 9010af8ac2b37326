/*
 * Stand-in for the com.we.core framework (outside code), written from how the project's files call it.
 */
package com.we.core.redis;

/**
 * Redis 字符串键值访问
 */
public interface IRedisDao {

    String get(String key);

    void set(String key, String value);

    void set(String key, String value, long seconds);

    /**
     * 键不存在时写入并设过期时间, 写入返回 true
     */
    boolean setNx(String key, String value, long seconds);

    boolean del(String key);

    boolean exists(String key);
}
