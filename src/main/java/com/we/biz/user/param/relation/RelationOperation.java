/*
 * Merges one relation condition into the shared collections of RelationAbs, appending positive ids
 * to lists and adding every type to sorted sets.
 */
package com.we.biz.user.param.relation;

/**
 * 合成关系条件: 主体、客体ID有值时才加入, 类型都加入
 */
public class RelationOperation extends RelationAbs {

    @Override
    public void add(RelationParam relationParam) {
        // An id of 0 or less counts as unset; the id lists keep duplicates, so adding master 5
        // twice gives [5, 5].
        if (relationParam.getMasterId() > 0) {
            getMasterIds().add(relationParam.getMasterId());
        }
        // TreeSets drop repeats and stay sorted, so types 2, 1, 2 give {1, 2}; a type of 0 is
        // still added.
        getMasterTypes().add(relationParam.getMasterType());
        if (relationParam.getSlaveId() > 0) {
            getSlaveIds().add(relationParam.getSlaveId());
        }
        getSlaveTypes().add(relationParam.getSlaveType());
        getProductTypes().add(relationParam.getProductType());
    }
}
