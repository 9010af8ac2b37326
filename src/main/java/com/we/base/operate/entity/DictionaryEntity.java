/*
 * Maps a dictionary entry to the br_dictionary table and declares its columns. @Data appears here
 * without @EqualsAndHashCode(callSuper = true), so the generated equals and hashCode compare only
 * the fields declared in this class.
 */
package com.we.base.operate.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;

/**
 * 数据字典(DictionaryEntity)表实体类
 */
@Entity
@Table(name = "br_dictionary")
@Data
public class DictionaryEntity extends BaseEntity {

    @Column
    private int value;

    @Column
    private String name;

    @Column
    private long parentId;

    @Column
    private int level;

    @Column
    private String intro;

    @Column
    private int productType;

    @Column
    private int orderNumber;
}
