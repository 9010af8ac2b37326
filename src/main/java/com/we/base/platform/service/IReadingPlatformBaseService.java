package com.we.base.platform.service;

import com.we.base.common.service.IBaseService;
import com.we.base.platform.dto.ReadingPlatformDto;
import com.we.base.platform.param.ReadingPlatformAddParam;
import com.we.base.platform.param.ReadingPlatformSearchParam;
import com.we.base.platform.param.ReadingPlatformUpdateParam;

import java.util.List;

/**
 * 阅读模块关联网校service
 */
public interface IReadingPlatformBaseService extends IBaseService<ReadingPlatformDto, ReadingPlatformAddParam, ReadingPlatformUpdateParam> {

    /**
     * 阅读模块关联网校列表
     */
    List<ReadingPlatformDto> listByParam(ReadingPlatformSearchParam param);

    /**
     * 单表查询
     */
    ReadingPlatformDto getByParam(ReadingPlatformSearchParam param);
}
