/*
 * Links a platform to a school. For a batch change, schoolIds carries several schools instead of
 * the single schoolId.
 */
package com.we.base.platform.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 网校关联学校
 */
@Data
public class PlatformSchoolDto implements Serializable {

    private long id;

    private long platformId;

    private long schoolId;

    /**
     * 批量修改时的学校id
     */
    private List<Long> schoolIds;

}
