/*
 * Carries one data dictionary entry. parentId and level place the entry in a tree whose levels are
 * numbered from 1, and orderNumber gives its sort position.
 */
package com.we.base.operate.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 数据字典
 */
@Data
public class DictionaryDto implements Serializable {

    /**
     * Primary key of the dictionary row.
     */
    private long id;

    /**
     * 字典值(查询时由 value 列取出)
     */
    private int key;

    /**
     * The entity stores only a value column. Per the comment on key, key is filled from that
     * column at query time, so key and value can both carry the stored number.
     */
    private int value;

    private String name;

    /**
     * 父级id
     */
    private long parentId;

    /**
     * 层级(一级:1,二级:2,三级:3...)
     */
    private int level;

    /**
     * 简介
     */
    private String intro;

    /**
     * 产品类型
     */
    private int productType;

    /**
     * 排序
     */
    private int orderNumber;

    /**
     * 应用id
     */
    private long appId;
}
