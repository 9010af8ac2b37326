package com.we.base.user.service;

import com.we.base.common.service.IBaseService;
import com.we.base.user.dto.CollegeUserDto;
import com.we.base.user.param.collegeUser.CollegeUserAddParam;
import com.we.base.user.param.collegeUser.CollegeUserSearchParam;
import com.we.base.user.param.collegeUser.CollegeUserUpdateParam;
import com.we.core.db.page.Page;

/**
 * 高校用户
 */
public interface ICollegeUserBaseService extends IBaseService<CollegeUserDto, CollegeUserAddParam, CollegeUserUpdateParam> {

    /**
     * 分页查询
     */
    Page<CollegeUserDto> listBackPage(CollegeUserSearchParam searchParam, Page page);

    /**
     * 按条件取一个
     */
    CollegeUserDto getOneByParam(CollegeUserSearchParam searchParam);
}
