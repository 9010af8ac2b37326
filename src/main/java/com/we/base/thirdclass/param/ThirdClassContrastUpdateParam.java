/*
 * New values for an existing class-id mapping, chosen by id; unlike the add param it has no appId
 * field.
 */
package com.we.base.thirdclass.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

@Data
public class ThirdClassContrastUpdateParam extends BaseParam {

    private long id;

    //本平台班级ID
    private long zhlClassId;

    //第三方班级ID
    private String thirdClassId;

    //第三方应用ID
    private long thirdAppId;
}
