package com.we.base.relation.param.unilateral;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 单边关系删除客体对象传递数据
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RelationDeleteBySlaveId implements Serializable{

    //客体对象ID   必填
    private long slaveId;
    //客体对象类型  必填
    private int slaveType;
    //产品类型 必填
    private int productType;
}
