package com.we.base.schooling.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * @describe： 学历数据
 */
@Data
public class SchoolingDto implements Serializable {
    /**
     * 主键
     */
    private long id;
    /**
     * 学历名称
     */
    private String name;
    /**
     * 学历简称
     */
    private String shortName;
    /**
     * 扩展数据
     */
    private String extendJson;
    /**
     * 应用ID
     */
    private long appId;
}
