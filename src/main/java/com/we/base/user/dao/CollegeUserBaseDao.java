/*
 * MyBatis mapper that adds two college-user queries to the generic base mapper: a paged list
 * driven by a search parameter object, and a single-record lookup that uses the same parameter
 * type.
 */
package com.we.base.user.dao;

import com.we.base.user.dto.CollegeUserDto;
import com.we.base.user.entity.CollegeUserEntity;
import com.we.base.user.param.collegeUser.CollegeUserSearchParam;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CollegeUserBaseDao extends BaseMapper<CollegeUserEntity> {

    List<CollegeUserDto> listBackPage(@Param("searchParam") CollegeUserSearchParam searchParam, @Param("page")Page page);

    CollegeUserDto getOneByParam(@Param("searchParam") CollegeUserSearchParam searchParam);
}
