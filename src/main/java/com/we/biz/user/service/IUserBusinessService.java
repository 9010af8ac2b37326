/*
 * Declares user query operations that take a filter object, a role id or a list of student
 * numbers, and return user detail, teacher, info or simple records. Paged variants take a Page
 * next to the filter and return a Page; the rest return lists or a single record.
 */
package com.we.biz.user.service;

import com.we.base.user.dto.UserDetailDto;
import com.we.biz.user.dto.OrganizationTeacherDto;
import com.we.biz.user.dto.UserInfoDto;
import com.we.biz.user.dto.UserSimpleDto;
import com.we.biz.user.param.AreaCodeRoleIdParam;
import com.we.biz.user.param.OrganizationIdKeywordParam;
import com.we.biz.user.param.OrganizationIdRoleIdParam;
import com.we.biz.user.param.UserSeachKeywordParam;
import com.we.core.db.page.Page;

import java.util.List;

public interface IUserBusinessService {

    Page<UserDetailDto> listUserSeachKeyword(UserSeachKeywordParam param, Page page);

    /**
     * Unpaged overload of the organization student listing; the next method takes the same filter
     * plus a Page.
     */
    List<UserDetailDto> studentListByOrganizationId(OrganizationIdKeywordParam param);

    Page<UserDetailDto> studentListByOrganizationId(OrganizationIdKeywordParam param, Page page);

    List<UserDetailDto> listOrganizationIdRoleId(OrganizationIdRoleIdParam param);

    List<UserDetailDto> listAreaCodeRoleId(AreaCodeRoleIdParam param);

    List<UserDetailDto> listUserDetailDtoByRoleId(long roleId);

    /**
     * The teacher, student, parent, manager and front manager searches all take
     * UserSeachKeywordParam with a Page and are told apart only by method.
     */
    Page<UserDetailDto> listTeacherSearchKeyword(UserSeachKeywordParam param, Page page);

    Page<UserDetailDto> listStudentSearchKeyword(UserSeachKeywordParam param, Page page);

    Page<UserDetailDto> listParentSearchKeyword(UserSeachKeywordParam param, Page page);

    Page<UserDetailDto> listManagerSearchKeyword(UserSeachKeywordParam param, Page page);

    Page<UserDetailDto> listFrontManagerSearchKeyword(UserSeachKeywordParam param, Page page);

    List<OrganizationTeacherDto> listOrganizationTeacher(UserSeachKeywordParam param);

    Page<UserInfoDto> listTeacherAndManagerPage(UserSeachKeywordParam param, Page page);

    List<UserSimpleDto> usersByParam(UserSeachKeywordParam param);

    /**
     * Returns one UserSimpleDto for the same filter type that usersByParam answers with a list.
     */
    UserSimpleDto userByParam(UserSeachKeywordParam param);

    List<UserSimpleDto> userListByStudentNumberList(List<String> studentNumberList);

}
