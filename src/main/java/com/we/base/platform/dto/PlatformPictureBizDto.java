/*
 * Extends a platform picture with its picture details, its role links and the roles those links
 * resolve to. Lombok equality also compares the inherited PlatformPictureDto fields.
 */
package com.we.base.platform.dto;

import com.we.base.role.dto.RoleDto;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 网校图片及其图片详情、角色
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PlatformPictureBizDto extends PlatformPictureDto {

    private PictureInfoDto pictureInfoDto;

    private List<PictureRoleDto> pictureRoleDto;

    private List<RoleDto> roleDto;

}
