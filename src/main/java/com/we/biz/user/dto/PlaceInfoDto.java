/*
 * Holds a province, city and district as paired codes and names, with accessors and equality
 * generated by Lombok's @Data.
 */
package com.we.biz.user.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 地点(省、市、区县)
 */
@Data
public class PlaceInfoDto implements Serializable {

    private String provinceCode;

    private String provinceName;

    private String cityCode;

    private String cityName;

    private String areaCode;

    private String areaName;
}
