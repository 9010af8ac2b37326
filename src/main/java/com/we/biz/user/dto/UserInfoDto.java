/*
 * Extends a user detail record into one combined profile: the user's roles, term id, school id and
 * school data, birth and native places, classes and managed scope. Equality includes the inherited
 * detail fields as well as these.
 */
package com.we.biz.user.dto;

import com.we.base.classes.dto.ClassDto;
import com.we.base.role.dto.RoleDto;
import com.we.base.user.dto.UserDetailDto;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户信息: 详情及其角色、学段、学校、班级、管辖范围
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UserInfoDto extends UserDetailDto {

    private List<RoleDto> roleList;

    private long termId;

    private long schoolId;

    private SchoolInfoDto schoolInfo;

    /** 出生地 */
    private PlaceInfoDto birthPlaceInfo;

    /** 籍贯 */
    private PlaceInfoDto localPlaceInfo;

    private List<ClassDto> classDtoList;

    /**
     * Holds the user's managed areas by level together with the managed schools.
     */
    private UserScopeDto userScopeDto;
}
