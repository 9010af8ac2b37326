/*
 * Input for changing the school IDs and third-party system ID of an existing link.
 */
package com.we.base.thirdschool.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

@Data
public class ThirdSchoolContrastUpdateParam extends BaseParam {

    /**
     * Identifies the link to change, and is 0 if never set.
     */
    private long id;

    //需要关联的学校ID
    private long zhlSchoolId;

    //第三方系统学校ID
    private String thirdSchoolId;

    //第三方系统标志ID
    private long thirdAppId;
}
