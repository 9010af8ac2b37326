/*
 * Declares the business-layer contract for platform pictures. Pictures are added and updated
 * through combined platform-and-picture parameters, listed by platform id or by type, deleted by
 * id, and updated either by type or in bulk by position. pictureByInFo returns untyped maps keyed
 * by String instead of DTOs, so callers read its fields by key.
 */
package com.we.biz.platform.service;

import com.we.base.platform.dto.PlatformPictureBizDto;
import com.we.base.platform.param.PlatformPictureUpdateParam;
import com.we.biz.platform.dto.PlatformAndPictureAddParam;
import com.we.biz.platform.dto.PlatformAndPictureUpdateParam;

import java.util.List;
import java.util.Map;

/**
 * 首页信息表biz层接口
 */
public interface IPictureInfoBizService {
    /**
     * 添加首页信息表相关信息和相关图片
     *
     * @param platformAndPictureAddParam
     */
    void add(PlatformAndPictureAddParam platformAndPictureAddParam);

    /**
     * 根据平台id去查询所有编辑方式的照片
     *
     * @param platformId
     * @return
     */
    List<PlatformPictureBizDto> list(Long platformId);

    /**
     * 根据相关类别去更新
     *
     * @param platformPictureUpdateParam
     */
    void updateByType(PlatformPictureUpdateParam platformPictureUpdateParam);

    /**
     * 查询所有相关图片
     *
     * @param type
     * @return
     */
    List<PlatformPictureBizDto> listByType(Long type);

    /**
     * 删除相关数据
     *
     * @param id
     */
    void delete(Long id);

    /**
     * 更新按钮
     *
     * @param platformAndPictureUpdateParam
     */
    void update(PlatformAndPictureUpdateParam platformAndPictureUpdateParam);

    /**
     * 查询相关图片返回资源路径
     * @param platform
     * @return
     */
    List<Map<String, Object>> pictureByInFo(Long platform);




    /**
     * Takes a list of the same parameter type that updateByType takes singly, so several pictures
     * are passed in one call.
     */
    void updateByPosition(List<PlatformPictureUpdateParam> platformPictureUpdateParam);

}
