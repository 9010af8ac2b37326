package com.we.base.common.service;

import java.util.List;

/**
 * 关系服务: T 数据传输对象, P 关系参数, O 对象参数
 */
public interface IRelationService<T, P, O> {

    int addOne(P relationParam);

    int deleteOne(P relationParam);

    /**
     * Takes the object-side type O rather than a single relation P, unlike deleteOne.
     */
    int deleteBatch(O objectIdParam);

    boolean isExist(P relationParam);

    List<T> list(O objectIdParam);
}
