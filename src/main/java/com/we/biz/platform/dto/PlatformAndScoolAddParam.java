/*
 * Adds a list of ids and a platform add parameter to the fields inherited from BaseParam.
 */
package com.we.biz.platform.dto;

import com.we.base.common.param.BaseParam;
import com.we.base.platform.param.PlatformAddParam;
import lombok.Data;

import java.util.List;

@Data
public class PlatformAndScoolAddParam extends BaseParam{

    private List<Long> ids;
    private PlatformAddParam platformAddParam;
}
