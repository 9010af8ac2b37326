/*
 * Stand-in for the com.we.core framework (outside code), written from how the project's files call it.
 */
package com.we.core.db.idgen;

/**
 * 主键生成
 */
public interface IIdGen {

    /**
     * 唯一且递增的 id
     */
    long getId();
}
