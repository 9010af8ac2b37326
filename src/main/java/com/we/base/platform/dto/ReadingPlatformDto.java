/*
 * Links a reading module to a platform and carries the module name along for display.
 */
package com.we.base.platform.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 阅读模块关联网校
 */
@Data
public class ReadingPlatformDto implements Serializable {

    private long id;

    private long platformId;

    private long readingModuleId;

    /**
     * 阅读模块名称
     */
    private String name;

}
