/*
 * Bundles picture info, picture-role and role lists into one serializable parameter.
 */
package com.we.biz.platform.dto;

import com.we.base.platform.dto.PictureInfoDto;
import com.we.base.platform.dto.PictureRoleDto;
import com.we.base.role.dto.RoleDto;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class PictureInfoAndRoleParam implements Serializable {
    /**
     * Holds picture info entries; Lombok names its accessors getPlatformInfoDto and
     * setPlatformInfoDto.
     */
    private List<PictureInfoDto> PlatformInfoDto;
    private List<PictureRoleDto> PictureRoleDto;
    private List<RoleDto> RoleDto;
}
