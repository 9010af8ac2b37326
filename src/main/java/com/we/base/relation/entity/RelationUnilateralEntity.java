/*
 * Maps a br_relation row linking a master entity to a slave entity, each given by id and type and
 * scoped by product type, with weight, creator, order number and five extension columns. Lombok
 * generates accessors, equals and hashCode that skip BaseEntity's fields, and a no-arg
 * constructor. The two extra constructors build an entity from existence-check parameters.
 */
package com.we.base.relation.entity;

import com.we.base.relation.dto.RelationDto;
import com.we.base.relation.param.unilateral.RelationExist;
import com.we.base.relation.param.unilateral.RelationExists;
import com.we.core.common.util.BeanUtil;
import com.we.core.db.entity.BaseEntity;
import com.we.core.db.form.ITransferEntity;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 关系单向表
 *
 */
@Table(name = "br_relation")
@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
public class RelationUnilateralEntity extends BaseEntity implements ITransferEntity<RelationDto> {

    /**
     * 主实体Id
     */
    @Column
    private long masterId;

    /**
     * masterType 主实体类型
     */
    @Column
    private int masterType;

    /**
     * 从实体Id
     */
    @Column
    private long slaveId;

    /**
     * slaveType 从实体类型
     */
    @Column
    private int slaveType;

    /**
     * weight 权重
     */
    @Column
    private int weight;

    /**
     * productType 业务类型
     */
    @Column
    private int productType;

    /**
     * createrId 创建人Id
     */
    @Column
    private long createrId;

    /**
     * orderNumber 排序号
     */
    @Column
    private int orderNumber;

    /**
     * extend1 扩展字段1
     */
    @Column
    private String extend1;

    /**
     * extend2 扩展字段2
     */
    @Column
    private String extend2;

    /**
     * extend3 扩展字段3
     */
    @Column
    private long extend3;

    /**
     * extend4 扩展字段4
     */
    @Column
    private long extend4;

    /**
     * extendJson json格式扩展字段
     */
    @Column
    private String extendJson;

    /**
     * Fills this entity from relationExist via BeanUtil.copyProperties, with this as the target.
     * Fields it does not set keep Java defaults: 0 for ids, types and numbers, null for strings.
     */
    public RelationUnilateralEntity(RelationExist relationExist){
        BeanUtil.copyProperties(relationExist, this);
    }

    /**
     * Same copy as the constructor above, taking the plural RelationExists parameter instead.
     */
    public RelationUnilateralEntity(RelationExists relationExists){
        BeanUtil.copyProperties(relationExists, this);
    }

}
