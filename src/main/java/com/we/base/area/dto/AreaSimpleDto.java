/*
 * Serializable pair of area code and name, a slimmer view than AreaDto.
 */
package com.we.base.area.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 行政区域简单信息
 */
@Data
public class AreaSimpleDto implements Serializable {

    private String code;

    private String name;
}
