/*
 * Generic CRUD contract shared by the access, class and class detail services.
 */
package com.we.base.common.service;

import com.we.core.db.page.Page;

import java.util.List;
import java.util.Map;

/**
 * 基础服务: T 数据传输对象, A 新增参数, U 修改参数
 */
public interface IBaseService<T, A, U> {

    T addOne(A objectAdd);

    List<T> addBatch(List<A> objectAddList);

    /**
     * updateOne, updateBatch and both delete forms return an int, while the add methods return the
     * resulting DTOs.
     */
    int updateOne(U objectUpdate);

    int updateBatch(List<U> objectUpdateList);

    int delete(long id);

    int delete(List<Long> idList);

    List<T> list(List<Long> idList, Page page);

    List<T> list(Map<String, Object> paramMap, Page page);
}
