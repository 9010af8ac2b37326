/*
 * Links one picture to one role through pictureId and roleId.
 */
package com.we.base.platform.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 图片角色
 */
@Data
public class PictureRoleDto implements Serializable {

    private long id;

    private long pictureId;

    private long roleId;

}
