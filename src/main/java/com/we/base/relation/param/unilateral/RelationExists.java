package com.we.base.relation.param.unilateral;

import com.we.base.relation.param.base.Relation;

/**
 * 主体是否存在某产品类型的关系传递数据: 主体ID、主体类型、产品类型
 */
public class RelationExists extends Relation {
}
