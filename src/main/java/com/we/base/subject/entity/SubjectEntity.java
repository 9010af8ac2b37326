package com.we.base.subject.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;

/**
 * @classDesc: 功能描述:(主题Entity类)
 */
@Data
@Entity
@Table(name = "bd_dict_subject")
public class SubjectEntity extends BaseEntity {

    /**
     * 名称
     */
    @Column(name = "name", nullable = false, length = 20)
    private String name;

    /**
     * 编码
     */
    @Column(name = "code", nullable = false, length = 20)
    private String code;

    /**
     * 排序
     */
    @Column(name = "order_number", nullable = false, length = 11)
    private int orderNumber;

    /**
     * 主题扩展属性1
     */
    @Column
    private String extend1;

    /**
     * 主题扩展属性2
     */
    @Column
    private String extend2;

    /**
     * 主题扩展属性3
     */
    @Column
    private long extend3;

    /**
     * 主题扩展属性4
     */
    @Column
    private long extend4;
    /**
     * 扩展json
     */
    @Column
    private String extendJson;
}
