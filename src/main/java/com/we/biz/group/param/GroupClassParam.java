/*
 * Input form of a group-class link that extends BaseParam; @Min(1) makes Bean Validation reject a
 * group or class ID below 1.
 */
package com.we.biz.group.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

import javax.validation.constraints.Min;

/**
 * @description 组班级关系实体
 */
@Data
public class GroupClassParam extends BaseParam {
    // 组ID
    @Min(1)
    private long groupId;
    // 班级ID
    @Min(1)
    private long classId;

    /**
     * Both IDs start at 0, so validation fails unless setters assign values of at least 1.
     */
    public GroupClassParam(){}
    public GroupClassParam(long groupId,long classId){
        this.groupId=groupId;
        this.classId=classId;
    }


}
