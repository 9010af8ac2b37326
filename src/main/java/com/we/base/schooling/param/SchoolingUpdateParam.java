package com.we.base.schooling.param;

import java.io.Serializable;

import javax.validation.constraints.DecimalMin;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @describe： 学历修改请求参数
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SchoolingUpdateParam implements Serializable {
    /**
     * 学历ID
     */
    @DecimalMin(value = "1")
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
}
