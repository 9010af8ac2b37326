package com.we.base.platform.service;

import com.we.base.common.service.IBaseService;
import com.we.base.platform.dto.PlatformPictureDto;
import com.we.base.platform.param.PlatformPictureAddParam;
import com.we.base.platform.param.PlatformPictureSearchParam;
import com.we.base.platform.param.PlatformPictureUpdateParam;

import java.util.List;

/**
 * 网校图片service
 */
public interface IPlatformPictureBaseService extends IBaseService<PlatformPictureDto, PlatformPictureAddParam, PlatformPictureUpdateParam> {

    /**
     * 网校的图片
     */
    List<PlatformPictureDto> listByid(long id);

    /**
     * 网校的图片
     */
    List<PlatformPictureDto> listByDId(long id);

    /**
     * 网校的图片
     */
    List<PlatformPictureDto> platformByid(long id);

    /**
     * 网校的图片
     */
    List<PlatformPictureDto> platformByDid(long id);

    /**
     * 多条件查询
     */
    List<PlatformPictureDto> listByParam(PlatformPictureSearchParam param);

    /**
     * 根据pictureId删除
     */
    void deleteByPictureId(Long id);

    /**
     * 图片在各网校的记录
     */
    List<PlatformPictureDto> listByPictureIdList(long pictureId);

    /**
     * 根据id查询
     */
    PlatformPictureDto listByZid(Long id);

    /**
     * 网校的图片
     */
    List<PlatformPictureDto> listPlatformIdByPictureId(Long platformId);

    /**
     * 网校启用的图片
     */
    List<PlatformPictureDto> listByTypeAll(Long platformId);
}
