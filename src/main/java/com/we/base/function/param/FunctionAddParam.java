/*
 * Holds the input for creating a function entry; Lombok generates accessors, constructors, equals
 * and toString, and validation requires a non-blank name and code.
 */
package com.we.base.function.param;

import java.io.Serializable;

import javax.validation.constraints.DecimalMin;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.hibernate.validator.constraints.NotBlank;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
@EqualsAndHashCode
public class FunctionAddParam implements Serializable {
    @NotBlank
    private String name;
    @NotBlank
    private String code;
    @DecimalMin(value = "0")
    private int usable;
    private long parentId;
    private int level;
    private String icon;
    /**
     * Starts as an empty string unless set; the all-args constructor overwrites it with whatever
     * is passed.
     */
    private String extend1 = "";
    private String extend2 = "";
    private long appId;
    @DecimalMin(value = "1")
    private long createrId;

}
