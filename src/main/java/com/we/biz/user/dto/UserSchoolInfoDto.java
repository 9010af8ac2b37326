/*
 * Tags a school-and-place record with the id of the user it belongs to.
 */
package com.we.biz.user.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户的学校
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UserSchoolInfoDto extends SchoolInfoDto {

    private long userId;
}
