package com.we.base.relation.param.unilateral;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 按对象ID集合及扩展字段查询关系: mode = 1 按主体, mode = 2 按客体; 扩展字段为空或 0 时不作条件
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ObjectIdListExtendParam implements Serializable {
    //对象ID集合
    private List<Long> objectIds;
    //对象类型
    private int objectType;
    //查询方式 1 按主体 2 按客体
    private int mode;
    //产品类型
    private int productType;
    //扩展字段1
    private String extend1;
    //扩展字段2
    private String extend2;
    //扩展字段3
    private long extend3;
    //扩展字段4
    private long extend4;
}
