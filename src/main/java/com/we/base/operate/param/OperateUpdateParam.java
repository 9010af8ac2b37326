/*
 * Holds the fields for updating an operation record: name, code, status, function id, extension
 * fields, app id and creator id, with Lombok generating accessors and an all-args constructor.
 */
package com.we.base.operate.param;

import java.io.Serializable;

import javax.validation.constraints.DecimalMin;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class OperateUpdateParam implements Serializable {

    /**
     * An explicit no-args constructor is needed because declaring other constructors removes the
     * implicit one.
     */
    public OperateUpdateParam() {
    }

    /**
     * Sets only id and name; every other field keeps its Java default, 0 or null.
     */
    public OperateUpdateParam(long id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Under bean validation, id must be at least 1, so an id left at the default 0 fails.
     */
    @DecimalMin("1")
    private long id;

    /**
     * 操作名称
     */
    private String name;

    /**
     * 操作编码
     */
    private String code;

    /**
     * 操作状态
     */
    private int usable;

    /**
     * 功能id
     */
    private long functionId;

    /**
     * 扩展字段1
     */
    private String extend1;

    /**
     * 扩展字段2
     */
    private String extend2;

    /**
     * 扩展字段3
     */
    private long extend3;

    /**
     * 扩展字段4
     */
    private long extend4;

    /**
     * 其他扩展信息
     */
    private String extendJson;

    /**
     * appId
     */
    private long appId;

    /**
     * 创建人id
     */
    private long createrId;


}
