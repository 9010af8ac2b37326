/*
 * Pairs a platform record with its platform info record in one serializable parameter with Lombok
 * accessors.
 */
package com.we.biz.platform.dto;

import com.we.base.platform.dto.PlatformDto;
import com.we.base.platform.dto.PlatformInfoDto;
import lombok.Data;

import java.io.Serializable;

@Data
public class PlatformAndInfoUpdateParam implements Serializable {
    private PlatformDto platformDto;
    private PlatformInfoDto platformInfoDto;

}
