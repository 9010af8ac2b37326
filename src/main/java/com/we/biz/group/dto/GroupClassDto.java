/*
 * Serializable pair of a group ID and a class ID; Lombok @Data adds accessors, equals and hashCode
 * over both.
 */
package com.we.biz.group.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * @description 组和班级关系实体
 */
@Data
public class GroupClassDto implements Serializable {
    // 组ID
    private long groupId;
    // 班级ID
    private long classId;

    public GroupClassDto(long groupId,long classId) {
        this.groupId = groupId;
        this.classId = classId;
    }

    /**
     * Leaves both IDs at 0 until setters fill them.
     */
    public GroupClassDto(){};

}
