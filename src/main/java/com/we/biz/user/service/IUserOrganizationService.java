/*
 * Extends the relation service for user-school links with batch writes, school and area lookups,
 * student and teacher lists and counts. Its results use UserOrganizationDto for links,
 * SchoolInfoDto for a school with its place, and PlaceInfoDto for an area.
 */
package com.we.biz.user.service;

import com.we.base.area.dto.AreaDto;
import com.we.base.common.service.IRelationService;
import com.we.base.common.service.ObjectIdParam;
import com.we.biz.user.dto.PlaceInfoDto;
import com.we.biz.user.dto.SchoolInfoDto;
import com.we.biz.user.dto.UserOrganizationDto;
import com.we.biz.user.dto.UserSchoolInfoDto;
import com.we.biz.user.param.UserOrganizationParam;
import com.we.biz.user.param.UserSchoolTermSubjectParam;
import com.we.biz.user.param.UserSeachKeywordParam;

import java.util.List;

/**
 * 用户与学校(组织)
 */
public interface IUserOrganizationService extends IRelationService<UserOrganizationDto, UserOrganizationParam, ObjectIdParam> {

    /**
     * Adds many user-school links in one call.
     */
    int addBatch(List<UserOrganizationParam> userOrganizationParamList);

    /**
     * Removes many user-school links in one call.
     */
    int deleteBatch(List<UserOrganizationParam> userOrganizationParamList);

    /**
     * Returns link rows, each carrying the school's name, type and area code.
     */
    List<UserOrganizationDto> list4relation(ObjectIdParam objectIdParam);

    /**
     * 变更用户的学校
     */
    int updateUserSchoolIdByParam(UserOrganizationParam param);

    List<UserOrganizationDto> list(long objectId, int mode);

    AreaDto getAreaByOrganizationId(long objectId);

    /**
     * 用户的学校, 家长没有学校
     */
    SchoolInfoDto getSchoolInfo(long userId);

    /**
     * 学校的学生id
     */
    List<Long> getStudentIdByOrganizationId(long organizationId);

    SchoolInfoDto getSchoolByUserId(long userId);

    /**
     * Batch form of getSchoolByUserId; each result carries its userId so that entries can be
     * matched back to users.
     */
    List<UserSchoolInfoDto> getSchoolByUserId(List<Long> userIds);

    /**
     * Expands one area code into province, city and district codes and names.
     */
    PlaceInfoDto getPlaceInfo(String areaCode);

    /**
     * Counts the users of a school that match the given search parameter.
     */
    int getOrganizationUserCount(UserSeachKeywordParam seachParam);

    /**
     * 学校中指定学段、科目的老师
     */
    List<UserOrganizationDto> listSubjectTeacher(UserSchoolTermSubjectParam param);
}
