/*
 * Carries the new values for an existing platform-picture link, and none of its fields is
 * validated.
 */
package com.we.base.platform.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 网校图片修改参数
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class PlatformPictureUpdateParam extends BaseParam {

    private long id;

    private long platformId;

    private long pictureId;

    private int state;//状态 1停用 2启用

    /**
     * This is a boxed Integer, so null can mean the order number is left unchanged, which the
     * primitive fields cannot express.
     */
    private Integer orderId;//排序号(为空的不修改)

    private int qtype;//操作方式 2批量
}
