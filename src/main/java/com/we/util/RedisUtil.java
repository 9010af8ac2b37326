/*
 * Static helpers over an IRedisDao that add JSON list reads, existence checks and key deletion to
 * those inherited from RedisDaoUtil.
 */
package com.we.util;

import com.we.core.common.util.JsonUtil;
import com.we.core.redis.IRedisDao;
import com.we.core.redis.util.RedisDaoUtil;

import java.util.List;

/**
 * 以 JSON 存取对象和列表(在 RedisDaoUtil 之上加列表、判断存在和删除)
 */
public class RedisUtil extends RedisDaoUtil {

    public static <T> List<T> getObjectListValue(IRedisDao redisDao, String key, Class<T> clazz) {
        // Reads the stored string under key and parses it as a JSON array into a list of clazz.
        return JsonUtil.fromJsonList(redisDao.get(key), clazz);
    }

    public static boolean exists(IRedisDao redisDao, String key) {
        return redisDao.exists(key);
    }

    public static boolean delKey(IRedisDao redisDao, String key) {
        return redisDao.del(key);
    }
}
