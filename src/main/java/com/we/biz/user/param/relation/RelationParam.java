/*
 * One relation condition made of a master id and type, a slave id and type, and a product type;
 * the all-args constructor follows that field order.
 */
package com.we.biz.user.param.relation;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 一条关系的条件: 主体、客体及产品类型
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RelationParam implements Serializable {

    private long masterId;

    private int masterType;

    private long slaveId;

    private int slaveType;

    private int productType;
}
