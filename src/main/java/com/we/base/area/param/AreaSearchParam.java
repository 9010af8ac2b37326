package com.we.base.area.param;

import java.io.Serializable;

import lombok.Data;

/**
 * 区域查询条件
 */
@Data
public class AreaSearchParam implements Serializable {

    /**
     * 级别: 0 省, 1 市, 2 区县
     */
    private String level;

    /**
     * 名称关键字
     */
    private String name;
}
