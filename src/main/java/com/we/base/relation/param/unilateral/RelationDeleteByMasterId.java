package com.we.base.relation.param.unilateral;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 单边关系删除主体对象传递数据
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RelationDeleteByMasterId implements Serializable{
    //主体对象ID   必填
    private long masterId;
    //主体对象类型  必填
    private int masterType;
    //产品类型 必填
    private int productType;


}
