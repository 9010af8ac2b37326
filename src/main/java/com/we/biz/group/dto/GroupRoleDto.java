/*
 * Serializable pair linking a group ID to a role ID; Lombok @Data generates its accessors and
 * value equality.
 */
package com.we.biz.group.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * @description 组和角色关系实体
 */
@Data
public class GroupRoleDto implements Serializable {
    // 组ID
    private long groupId;
    // 角色ID
    private long roleId;


    public GroupRoleDto(long groupId,long roleId){
        this.groupId=groupId;
        this.roleId=roleId;
    }
    /**
     * Both IDs default to 0.
     */
    public GroupRoleDto(){}


}
