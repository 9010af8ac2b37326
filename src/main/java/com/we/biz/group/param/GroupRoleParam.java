/*
 * Input form of a group-role link that extends BaseParam; each ID carries @Min(1), so a validated
 * request needs a group ID and a role ID of at least 1.
 */
package com.we.biz.group.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

import javax.validation.constraints.Min;

/**
 * @description 组角色关系实体
 */
@Data
public class GroupRoleParam extends BaseParam {
    // 组ID
    @Min(1)
    private long groupId;
    // 角色ID
    @Min(1)
    private long roleId;

    public GroupRoleParam(){

    }
    public GroupRoleParam(long groupId,long roleId){
        this.groupId=groupId;
        this.roleId=roleId;
    }
}
