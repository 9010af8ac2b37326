/*
 * Adds a platform id and role ids to the picture fields; callSuper=false makes equals and hashCode
 * ignore the inherited picture fields.
 */
package com.we.biz.platform.dto;

import com.we.base.platform.param.PictureInfoAddParam;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 平台图片新增参数: 图片信息 + 平台 + 可见角色
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class PlatformAndPictureAddParam extends PictureInfoAddParam {

    private long platformId;//平台id

    private List<Long> ids;//角色id集合
}
