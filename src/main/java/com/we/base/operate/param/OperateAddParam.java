/*
 * Validated input for creating an operation record, carrying OperateDto's fields except id plus a
 * creator id; the constraints reject a blank name, a negative usable flag and zero application or
 * creator ids.
 */
package com.we.base.operate.param;

import java.io.Serializable;

import javax.validation.constraints.DecimalMin;

import org.hibernate.validator.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes the fields in declaration order, name first and createrId last.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class OperateAddParam implements Serializable {

    /**
     * Null, empty and whitespace-only names all fail validation.
     */
    @NotBlank
    private String name;

    private String code;

    /**
     * 是否可用(1可用，0不可用)
     */
    @DecimalMin(value = "0")
    private int usable;

    /**
     * 功能id
     */
    private long functionId;

    /**
     * 备用字段1
     */
    private String extend1;

    /**
     * 备用字段2
     */
    private String extend2;

    /**
     * 备用字段3
     */
    private long extend3;

    /**
     * 备用字段4
     */
    private long extend4;

    /**
     * 备用字段Json
     */
    private String extendJson;

    /**
     * 应用id
     */
    @DecimalMin(value = "1")
    private long appId;

    @DecimalMin(value = "1")
    private long createrId;
}
