/*
 * An operation entry tied by functionId to a function.
 */
package com.we.biz.user.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 用户可用的操作
 */
@Data
public class OperateInfoDto implements Serializable {

    private long id;

    private String name;

    private String code;

    private long functionId;
}
