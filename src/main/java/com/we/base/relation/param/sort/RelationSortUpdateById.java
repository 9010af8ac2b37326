package com.we.base.relation.param.sort;

import java.io.Serializable;

import lombok.Data;

/**
 * 按关系ID修改排序号
 */
@Data
public class RelationSortUpdateById implements Serializable {
    //关系ID
    private long id;
    //现排序号
    private int orderNumber;
}
