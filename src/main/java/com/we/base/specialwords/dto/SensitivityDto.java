/*
 * Carries one stored sensitive word: its id, text, type, two extension fields, owning app,
 * creator, timestamps and delete flag, and implements Serializable.
 */
package com.we.base.specialwords.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class SensitivityDto implements Serializable{


    /**
     * 敏感字Id
     */
    private long id;

    /**
     * 敏感字
     */
    private String word;

    /**
     * 敏感字类型
     */
    private int type;

    /**
     * 扩展字段1
     */
    private String extend1;

    /**
     * 扩展字段2
     */
    private String extend2;

    /**
     * 所属应用Id
     */
    private long appId;

    /**
     * 创建者Id
     */
    private long createrId;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 是否删除：0-否；1-是
     */
    private boolean deleteMark;
}
