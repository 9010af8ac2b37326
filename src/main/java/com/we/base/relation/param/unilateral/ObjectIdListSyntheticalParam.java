/*
 * Carries filter sets for a relation query: master and slave ID lists, plus sorted, duplicate-free
 * type sets for masters, slaves and products. Objects are built either empty or with the
 * four-argument constructor.
 */
package com.we.base.relation.param.unilateral;

import com.we.base.common.param.BaseParam;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;
import java.util.TreeSet;

@Data
@NoArgsConstructor
public class ObjectIdListSyntheticalParam extends BaseParam {
    //双边关系主体ID集合
    private List<Long> masterIds ;
    //双边关系主体类型集合
    private TreeSet<Integer> masterTypes ;
    //双边关系客体ID集合
    private List<Long> slaveIds;
    //双边关系客体类型集合
    private TreeSet<Integer> slaveTypes ;
    //产品类型集合
    private TreeSet<Integer> productTypes;

    /**
     * Leaves masterIds null, and stores the given collections as passed rather than copying them.
     */
    public ObjectIdListSyntheticalParam(TreeSet masterTypes, List slaveIds, TreeSet slaveTypes, TreeSet productTypes) {
        this.masterTypes = masterTypes;
        this.slaveIds = slaveIds;
        this.slaveTypes = slaveTypes;
        this.productTypes = productTypes;
    }
}
