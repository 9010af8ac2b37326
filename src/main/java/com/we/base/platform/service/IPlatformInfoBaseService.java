package com.we.base.platform.service;

import com.we.base.common.service.IBaseService;
import com.we.base.platform.dto.PlatformInfoDto;
import com.we.base.platform.param.PlatformInfoAddParam;
import com.we.base.platform.param.PlatformInfoUpdateParam;

/**
 * 网校信息配置service
 */
public interface IPlatformInfoBaseService extends IBaseService<PlatformInfoDto, PlatformInfoAddParam, PlatformInfoUpdateParam> {

    /**
     * 网校的信息配置
     */
    PlatformInfoDto listByPlatform(Long platformId);
}
