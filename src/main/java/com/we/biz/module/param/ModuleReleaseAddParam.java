/*
 * Release request for one module detail, naming the terms, subjects, roles and organizations it
 * targets.
 */
package com.we.biz.module.param;

import com.we.base.common.param.BaseParam;

import java.util.List;

import javax.validation.constraints.DecimalMin;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@Data
@ToString
public class ModuleReleaseAddParam extends BaseParam {

    /**
     * A missing id arrives as the primitive default 0, which fails the minimum of 1 and reports
     * the message.
     */
    @DecimalMin(value = "1", message = "moduleDetailId不能为空")
    private long moduleDetailId;

    private List<Long> termIds;

    private List<Long> subjectIds;

    private List<Long> roleIds;

    //选中要发布的机构
    private List<Long> selectOrganizationIds;

    //去掉不需要发布的机构
    private List<Long> removeOrganizationIds;

    private int areaScopeStatus;

}
