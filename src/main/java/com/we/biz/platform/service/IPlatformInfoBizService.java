/*
 * Declares updating platform info and fetching a single PlatformInfoDto by a query parameter.
 */
package com.we.biz.platform.service;

import com.we.base.platform.dto.PlatformInfoDto;
import com.we.base.platform.param.PlatformInfoParam;
import com.we.base.platform.param.PlatformInfoUpdateParam;

/**
 * Title：       IPlatformInfoBizService
 */
public interface IPlatformInfoBizService {

    void update(PlatformInfoUpdateParam param);

    PlatformInfoDto getByParam(PlatformInfoParam param);
}
