/*
 * Stand-in for the com.we.core framework (outside code), written from how the project's files call it.
 */
package com.we.core.redis.util;

import com.we.core.common.util.JsonUtil;
import com.we.core.redis.IRedisDao;

/**
 * 以 JSON 存取对象
 */
public class RedisDaoUtil {

    public static void setKeyValue(IRedisDao redisDao, String key, String value) {
        redisDao.set(key, value);
    }

    public static <T> T getObjectValue(IRedisDao redisDao, String key, Class<T> clazz) {
        return JsonUtil.fromJson(redisDao.get(key), clazz);
    }
}
