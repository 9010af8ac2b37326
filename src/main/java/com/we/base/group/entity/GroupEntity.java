/*
 * Maps one group row of the bu_group table: name, type, product type, parent group id and two
 * extension strings. Lombok's @Data generates the accessors, equals, hashCode and toString. The
 * toEntity method builds a second entity instance from this one's properties.
 */
package com.we.base.group.entity;

import com.we.core.common.util.BeanUtil;
import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;

/**
 * 用户组表 数据库实体对象
 *
 *
 */
@Entity
@Table(name = "bu_group")
@Data
public class GroupEntity extends BaseEntity {
    /**
     * 组名
     */
    @Column
    private String name;
    /**
     * 类型
     */
    @Column
    private int type;

    /**
     * 产品类型
     */
    @Column
    private int productType;

    /**
     * 父组ID
     */
    @Column
    private long parentId;

    /**
     * 扩展1
     */
    @Column
    private String extend1;

    /**
     * 扩展2
     */
    @Column
    private String extend2;

    /**
     * 复制当前对象的属性生成新的实体对象
     *
     * @return 新实体对象
     */
    public GroupEntity toEntity() {
        // Starts from a new empty instance, so the result is a separate object rather than this
        // one.
        GroupEntity groupEntity = new GroupEntity();
        // Fills the new instance from this object's properties through BeanUtil, using this object
        // as the source.
        BeanUtil.copyProperties(this, groupEntity);
        return groupEntity;
    }

}
