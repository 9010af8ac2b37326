/*
 * A teacher in an organization, with contact details and the list of classes linked to that
 * teacher.
 */
package com.we.biz.user.dto;

import com.we.base.classes.dto.ClassDto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 机构下的老师及其班级
 */
@Data
public class OrganizationTeacherDto implements Serializable {

    private long userId;

    private String name;

    private String fullName;

    private String avatar;

    private String mobilePhone;

    private List<ClassDto> classDtos;
}
