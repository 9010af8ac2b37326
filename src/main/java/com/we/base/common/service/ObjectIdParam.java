/*
 * Selects relations of one object by its id and entity type, along with direction, business type
 * and a weight.
 */
package com.we.base.common.service;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 按对象查关系: mode = 1 按主体(客体ID), mode = 2 按客体(主体ID)
 */
@Data
@NoArgsConstructor
public class ObjectIdParam implements Serializable {

    private long objectId;

    private int objectType;

    private int mode;

    private int productType;

    private int weight;

    /**
     * Leaves weight at 0, so callers that need a weight must set it afterwards.
     */
    public ObjectIdParam(long objectId, int objectType, int mode, int productType) {
        this.objectId = objectId;
        this.objectType = objectType;
        this.mode = mode;
        this.productType = productType;
    }
}
