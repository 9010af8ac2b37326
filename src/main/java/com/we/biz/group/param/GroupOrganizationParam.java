/*
 * Input form of a group-organization link that extends BaseParam; @Min(1) on each ID makes Bean
 * Validation reject 0 or negative values.
 */
package com.we.biz.group.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

import javax.validation.constraints.Min;

/**
 * @description 组组织关系实体
 */
@Data
public class GroupOrganizationParam extends BaseParam {
    // 组ID
    @Min(1)
    private long groupId;
    // 组织ID
    @Min(1)
    private long organizationId;

    /**
     * Leaves both IDs at 0, which fails validation until they are set.
     */
    public GroupOrganizationParam(){}
    public GroupOrganizationParam(long groupId,long organizationId){
        this.groupId=groupId;
        this.organizationId=organizationId;
    }
}
