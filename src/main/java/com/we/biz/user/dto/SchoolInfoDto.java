/*
 * Adds a school id, name and type to the place fields, and equality also compares the inherited
 * place fields.
 */
package com.we.biz.user.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 学校及其所在地
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SchoolInfoDto extends PlaceInfoDto {

    private long id;

    private String name;

    private int schoolType;
}
