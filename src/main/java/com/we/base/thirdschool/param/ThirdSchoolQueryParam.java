/*
 * Criteria for looking up school links within one third-party system.
 */
package com.we.base.thirdschool.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

import javax.validation.constraints.NotNull;

@Data
public class ThirdSchoolQueryParam extends BaseParam {


    //需要关联的学校ID
    private Long zhlSchoolId;

    //第三方系统学校ID
    private String thirdSchoolId;

    //第三方系统标志ID
    @NotNull
    private Long thirdAppId;
}
