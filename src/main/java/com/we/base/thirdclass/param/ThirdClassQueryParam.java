/*
 * Filters for class-id mappings; the ids are boxed Long, so each can be null, unlike the primitive
 * longs in the add and update params.
 */
package com.we.base.thirdclass.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

@Data
public class ThirdClassQueryParam extends BaseParam {

    //本平台班级ID
    private Long zhlClassId;

    //第三方班级ID
    private String thirdClassId;

    //第三方应用ID
    private Long thirdAppId;
}
