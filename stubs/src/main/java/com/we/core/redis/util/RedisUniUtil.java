/*
 * Stand-in for the com.we.core framework (outside code), written from how the project's files call it.
 */
package com.we.core.redis.util;

import com.we.core.redis.IRedisDao;

/**
 * 以 "前缀:键" 为 Redis 键的读写
 */
public class RedisUniUtil {

    public static String key(String prefix, String key) {
        return prefix + ":" + key;
    }

    public static String get(IRedisDao redisDao, String prefix, String key) {
        return redisDao.get(key(prefix, key));
    }

    /**
     * value 为 null 时不写入
     */
    public static void setWithExpire(IRedisDao redisDao, String prefix, String key, String value, long seconds) {
        if (value != null) {
            redisDao.set(key(prefix, key), value, seconds);
        }
    }

    /**
     * 键不存在时写入并设过期, 写入返回 1, 否则 0
     */
    public static long setNxAndExpire(IRedisDao redisDao, String prefix, String key, String value, long seconds) {
        return redisDao.setNx(key(prefix, key), value, seconds) ? 1 : 0;
    }

    public static boolean del(IRedisDao redisDao, String prefix, String key) {
        return redisDao.del(key(prefix, key));
    }
}
