/*
 * Stand-in for the com.we.core framework (outside code), written from how the project's files call it.
 */
package com.we.core.db.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Id;

import lombok.Data;

/**
 * 实体公共字段
 */
@Data
public class BaseEntity implements Serializable {

    @Id
    @Column
    private long id;

    @Column
    private long appId;

    @Column
    private long createrId;

    @Column
    private Date createTime;

    @Column
    private Date updateTime;

    @Column
    private boolean deleteMark;
}
