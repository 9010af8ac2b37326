package com.we.base.platform.service;

import com.we.base.common.service.IBaseService;
import com.we.base.platform.dto.PictureInfoDto;
import com.we.base.platform.dto.PictureRoleDto;
import com.we.base.platform.dto.PlatformInfoDto;
import com.we.base.platform.param.PictureInfoAddParam;
import com.we.base.platform.param.PictureInfoUpdateParam;

import java.util.List;
import java.util.Map;

/**
 * 图片详情service
 */
public interface IPictureInfoBaseService extends IBaseService<PictureInfoDto, PictureInfoAddParam, PictureInfoUpdateParam> {

    /**
     * 查询详情
     */
    PictureInfoDto listByCustomized(Long pictureId);

    /**
     * 编辑
     */
    PictureInfoDto listByCore(Long pictureId);

    /**
     * 网校的图片详情
     */
    List<PictureInfoDto> listByType(Long platformId);

    /**
     * 网校启用的图片的资源路径
     */
    List<Map<String, Object>> pictureByInFo(Long id);

    /**
     * 角色的图片
     */
    List<PictureRoleDto> listByIds(long id);

    /**
     * 获取活跃的网校
     */
    List<PlatformInfoDto> list();

    /**
     * 根据角色ID返回所有图片详情
     */
    List<PictureInfoDto> list(List<Long> idList);

    /**
     * 根据id查询
     */
    PictureInfoDto get(long id);
}
