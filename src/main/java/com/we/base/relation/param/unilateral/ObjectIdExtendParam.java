/*
 * Adds four extend fields as extra conditions to the object id, type, mode and product type held
 * by ObjectIdParam.
 */
package com.we.base.relation.param.unilateral;

import com.we.base.common.service.ObjectIdParam;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 按对象及扩展字段查询关系: mode = 1 按主体, mode = 2 按客体; 扩展字段为空或 0 时不作条件
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class ObjectIdExtendParam extends ObjectIdParam {
    //扩展字段1
    private String extend1;
    //扩展字段2
    private String extend2;
    //扩展字段3
    private long extend3;
    //扩展字段4
    private long extend4;

    /**
     * Hands object id, type, mode and product type to the parent constructor before setting the
     * four extend fields; the no-args constructor leaves the strings null and the longs 0.
     */
    public ObjectIdExtendParam(long objectId, int objectType, int mode, int productType, String extend1, String extend2, long extend3, long extend4) {
        super(objectId, objectType, mode, productType);
        this.extend1 = extend1;
        this.extend2 = extend2;
        this.extend3 = extend3;
        this.extend4 = extend4;
    }
}
