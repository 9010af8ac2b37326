/*
 * Declares the service contract for user detail records. It covers saving and updating, lookups by
 * request param, id list, user id, phone or name, and paged listing. It also covers deletion by
 * user id, a combined user query filtered by UserWholeParam, and class lookup for a user.
 */
package com.we.base.user.service;

import com.we.base.user.dto.SimpleUserDetailDto;
import com.we.base.user.dto.UserDetailDto;
import com.we.base.user.dto.UserWholeDto;
import com.we.base.user.param.UserDetailParam;
import com.we.base.user.param.UserDetailUserIdParam;
import com.we.base.user.param.UserGetParam;
import com.we.base.user.param.UserListByIdsParam;
import com.we.base.user.param.UserListParam;
import com.we.base.user.param.UserWholeParam;
import com.we.core.db.page.Page;

import java.util.List;

public interface IUserDetailBaseService {

    int save(UserDetailParam userDetailParam);

    int update(UserDetailParam userDetailParam);

    int updateByParam(UserDetailParam userDetailParam);

    UserDetailDto get(UserGetParam param);

    List<UserDetailDto> list(UserListParam param);

    /**
     * This paged variant returns a plain List, not the Page type taken as its argument.
     */
    List<UserDetailDto>  list(UserListParam param, Page page);

    List<UserDetailDto> listByIds(UserListByIdsParam param);

    /**
     * Takes the same id-list param as listByIds but yields the smaller SimpleUserDetailDto.
     */
    List<SimpleUserDetailDto> simpleListByIds(UserListByIdsParam param);

    List<UserDetailDto> listByIds(UserListByIdsParam param,Page page);

    UserDetailDto findByUserId(UserDetailUserIdParam param);

    /**
     * Takes a bare string rather than a param object.
     */
    List<UserDetailDto> findNameLike(String name);

    void deleteByUserId(long userId);

    UserDetailDto getUserByPhone(String phone);

    /**
     * 根据条件获取用户信息
     * @param param
     * @return
     */
    List<UserWholeDto> getUserWhole(UserWholeParam param);

    /**
     * 根据areacode查询人员
     * @param areaCode
     * @return
     */
    List<UserDetailDto> userAndAreaCode(String areaCode);

    /**
     * 根据用户id获取所在的班级列表
     * @param userId
     * @return
     */
    List<Long> studentClass(long userId);

    /**
     * Returns an int, like save and update.
     */
    int unbindPhone(long userId);
}
