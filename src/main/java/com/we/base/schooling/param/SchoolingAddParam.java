package com.we.base.schooling.param;

import java.io.Serializable;

import javax.validation.constraints.DecimalMin;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotBlank;

/**
 * @describe： 学历添加请求参数
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SchoolingAddParam implements Serializable {
    /**
     * 学历名称
     */
    @NotBlank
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
    @DecimalMin(value = "1")
    private long appId;
}
