/*
 * Carries new values for a subject chosen by id; unlike the add form, name and code are not
 * required and there is no appId.
 */
package com.we.base.subject.param;

import java.io.Serializable;

import javax.validation.constraints.DecimalMin;

import lombok.Data;

/**
 * @classDesc: 功能描述:(主题修改参数)
 */
@Data
public class SubjectUpdateParam implements Serializable {

    @DecimalMin("1")
    private long id;

    /**
     * 名称
     */
    private String name;

    /**
     * 编码
     */
    private String code;

    /**
     * 排序
     */
    private int orderNumber;

    /**
     * 主题扩展属性1
     */
    private String extend1;

    /**
     * 主题扩展属性2
     */
    private String extend2;

    /**
     * 主题扩展属性3
     */
    private long extend3;

    /**
     * 主题扩展属性4
     */
    private long extend4;

    /**
     * 扩展json
     */
    private String extendJson;
}
