/*
 * Contract for changing relation order numbers, either by relation id or by master, slave and
 * product type, one item at a time or as a list.
 */
package com.we.base.relation.service;

import com.we.base.relation.param.sort.RelationSortUpdate;
import com.we.base.relation.param.sort.RelationSortUpdateById;

import java.util.List;

/**
 * 关系排序 service
 */
public interface IRelationSortBaseService {

    public int updateById(RelationSortUpdateById relationSortUpdate);

    public int updateById(List<RelationSortUpdateById> relationSortUpdateList);

    public int update(RelationSortUpdate relationSortUpdate);

    public int update(List<RelationSortUpdate> relationSortUpdateList);
}
