/*
 * Serializable view of one role: its own fields plus the function and platform DTO lists attached
 * to it, with Lombok generating accessors and equality.
 */
package com.we.biz.role.dto;

import com.we.base.function.dto.FunctionDto;
import com.we.base.platform.dto.PlatformDto;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class RoleDetailDto implements Serializable {
    private long id;
    private String name;
    //用途介绍
    private String intro;
    private int type;
    private long createrId;
    private long appId;

    /**
     * Both lists stay null until set, and Lombok's equals and hashCode compare them along with the
     * scalar fields.
     */
    private List<FunctionDto> functionDtoList;
    private List<PlatformDto> platformDtoList;

}
