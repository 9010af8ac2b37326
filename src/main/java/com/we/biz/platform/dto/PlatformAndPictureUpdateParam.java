/*
 * Carries a list of ids with one picture info update parameter, serializable and with Lombok
 * accessors.
 */
package com.we.biz.platform.dto;

import com.we.base.platform.param.PictureInfoUpdateParam;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class PlatformAndPictureUpdateParam implements Serializable {

    private List<Long> ids;
    private PictureInfoUpdateParam pictureInfoUpdateParam;
}
