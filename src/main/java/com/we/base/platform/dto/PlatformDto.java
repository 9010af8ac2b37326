package com.we.base.platform.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 网校信息
 */
@Data
public class PlatformDto implements Serializable {

    /**
     * Mirrors PlatformEntity; type and state use the same numeric codes.
     */
    private long id;

    /**
     * 网校名称
     */
    private String name;

    /**
     * 网校类型 1微管平台 2空中课堂
     */
    private int type;

    /**
     * 状态 1停用 2启用
     */
    private int state;

}
