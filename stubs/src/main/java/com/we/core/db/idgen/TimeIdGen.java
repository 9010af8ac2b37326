/*
 * Stand-in for the com.we.core framework (outside code), written from how the project's files call it.
 */
package com.we.core.db.idgen;

import java.util.concurrent.atomic.AtomicLong;

import org.springframework.stereotype.Component;

/**
 * 以毫秒时间左移 12 位为底的递增 id, 重启后仍大于之前发出的 id
 */
@Component
public class TimeIdGen implements IIdGen {

    private final AtomicLong last = new AtomicLong();

    @Override
    public long getId() {
        return last.updateAndGet(prev -> Math.max(prev + 1, System.currentTimeMillis() << 12));
    }
}
