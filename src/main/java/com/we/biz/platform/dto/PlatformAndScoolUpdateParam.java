/*
 * Extends BaseParam with a list of ids and one platform record, using Lombok-generated accessors.
 */
package com.we.biz.platform.dto;

import com.we.base.common.param.BaseParam;
import com.we.base.platform.dto.PlatformDto;
import lombok.Data;

import java.util.List;

@Data
public class PlatformAndScoolUpdateParam extends BaseParam{
    private List<Long> ids;
    private PlatformDto platformDto;
}
