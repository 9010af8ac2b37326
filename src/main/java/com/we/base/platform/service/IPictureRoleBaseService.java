package com.we.base.platform.service;

import com.we.base.common.service.IBaseService;
import com.we.base.platform.dto.PictureRoleDto;
import com.we.base.platform.param.PictureRoleAddParam;
import com.we.base.platform.param.PictureRoleSearchParam;
import com.we.base.platform.param.PictureRoleUpdateParam;

import java.util.List;

/**
 * 图片角色service
 */
public interface IPictureRoleBaseService extends IBaseService<PictureRoleDto, PictureRoleAddParam, PictureRoleUpdateParam> {

    /**
     * 图片的角色
     */
    List<PictureRoleDto> list(long pictureId);

    /**
     * 根据图片Id删除
     */
    void deleteById(long id);

    /**
     * 图片的角色
     */
    List<PictureRoleDto> FindById(Long id);

    /**
     * 多条件查询
     */
    List<PictureRoleDto> listByParam(PictureRoleSearchParam param);
}
