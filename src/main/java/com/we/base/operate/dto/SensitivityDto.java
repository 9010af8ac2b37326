/*
 * Serializable value object for one blocked word, typed and scoped to an application, carrying
 * creator, timestamps and a deletion mark.
 */
package com.we.base.operate.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Lombok equality covers every field, the timestamps and deletion mark included.
 */
@Data
public class SensitivityDto implements Serializable {

    /**
     * id
     */
    private long id;

    /**
     * 屏蔽字
     */
    private String word;

    /**
     * 屏蔽字类型
     */
    private int type;

    /**
     * 备用字段1
     */
    private String extend1;

    /**
     * 备用字段2
     */
    private String extend2;

    /**
     * 应用id
     */
    private long appId;

    /**
     * 创建人
     */
    private long createrId;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 修改时间
     */
    private Date updateTime;

    /**
     * 删除标记(true删除，false没删除)
     */
    private boolean deleteMark;

}
