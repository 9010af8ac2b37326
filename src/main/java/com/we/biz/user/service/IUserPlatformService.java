package com.we.biz.user.service;

import com.we.base.platform.dto.PictureInfoDto;
import com.we.base.platform.dto.PlatformInfoDto;

import java.util.List;

/**
 * 用户的平台
 */
public interface IUserPlatformService {

    /**
     * 用户(家长按选中的孩子)学校的平台信息, 没有学校时为传入的平台
     */
    PlatformInfoDto getPlatformByUserId(long userId, long platformId);

    /**
     * 用户学校的平台上启用的、该角色可见的图片
     */
    List<PictureInfoDto> getPicturesByUserId(long userId, long roleId, long platformId);
}
