package com.we.biz.user.param.relation;

import lombok.Data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * 多条关系条件合成的查询条件(与 ObjectIdListSyntheticalParam 同名属性)
 */
@Data
public abstract class RelationAbs implements Serializable {

    /** 主体ID集合 */
    private List<Long> masterIds = new ArrayList<>();

    /** 主体类型集合 */
    private TreeSet<Integer> masterTypes = new TreeSet<>();

    /** 客体ID集合 */
    private List<Long> slaveIds = new ArrayList<>();

    /** 客体类型集合 */
    private TreeSet<Integer> slaveTypes = new TreeSet<>();

    /** 产品类型集合 */
    private TreeSet<Integer> productTypes = new TreeSet<>();

    /**
     * 加入一条关系条件
     */
    public abstract void add(RelationParam relationParam);
}
