/*
 * Stand-in for the com.we.core framework (outside code), written from how the project's files call it.
 */
package com.we.core.db.base;

import tk.mybatis.mapper.common.Mapper;

/**
 * 通用 Mapper: tk.mybatis 按实体的 @Table/@Column 提供增删改查
 */
public interface BaseMapper<T> extends Mapper<T> {
}
