package com.we.base.relation.param.sort;

import java.io.Serializable;

import lombok.Data;

/**
 * 按主体、客体、产品类型修改排序号
 */
@Data
public class RelationSortUpdate implements Serializable {
    //主体ID
    private long masterId;
    //主体类型
    private int masterType;
    //客体ID
    private long slaveId;
    //客体类型
    private int slaveType;
    //产品类型
    private int productType;
    //现排序号
    private int orderNumber;
}
