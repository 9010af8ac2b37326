/*
 * MyBatis mapper with two queries: teachers within a term and subject scope, and a count of
 * organization users that match a keyword search.
 */
package com.we.biz.user.dao;

import com.we.biz.user.dto.UserOrganizationDto;
import com.we.biz.user.param.UserSchoolTermSubjectParam;
import com.we.biz.user.param.UserSeachKeywordParam;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * @description 用户与用户中间表Dao
 */
public interface RelationExtendDao {
    List<UserOrganizationDto> findTeacherByTermSubjectScope(@Param("param") UserSchoolTermSubjectParam userSchoolTermSubjectParam);

    int getOrganizationUserCount(@Param("searchParam") UserSeachKeywordParam userSeachKeywordParam);
}
