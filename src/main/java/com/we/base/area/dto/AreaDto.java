package com.we.base.area.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 行政区域
 */
@Data
public class AreaDto implements Serializable {

    /**
     * level is a String, so callers compare "0", "1" and "2", not ints; parentCode holds the
     * parent row's code.
     */
    private long id;

    private long appId;

    /**
     * 区域代码
     */
    private String code;

    /**
     * 区域名称
     */
    private String name;

    /**
     * 上级区域代码
     */
    private String parentCode;

    /**
     * 级别: 0 省, 1 市, 2 区县
     */
    private String level;
}
