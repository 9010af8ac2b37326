/*
 * Extends the relation service for users and roles with shortcuts: roles as a sorted list or a
 * Long array, one main role id, a coarse user-kind code, and filters that pick students or
 * teachers out of an id list.
 */
package com.we.biz.user.service;

import com.we.base.common.service.IRelationService;
import com.we.base.common.service.ObjectIdParam;
import com.we.base.role.dto.RoleDto;
import com.we.biz.user.param.UserRoleParam;

import java.util.List;

/**
 * 用户与角色
 */
public interface IUserRoleService extends IRelationService<RoleDto, UserRoleParam, ObjectIdParam> {

    /**
     * 用户的角色, 按类型和id排序
     */
    List<RoleDto> list4RoleByUserId(long userId);

    /**
     * Returns role ids as a boxed array, the same type as UserFriendDetailDto.roles.
     */
    Long[] array4RoleByUserId(long userId);

    /**
     * 用户的主要角色id
     */
    long findRoleIdByUserId(long userId);

    /**
     * 用户是学生1、老师2、家长3, 其他0
     */
    int findUserRoleByUserId(long userId);

    /**
     * Returns the ids from the given list that belong to students.
     */
    List<Long> listStudentByUserIdList(List<Long> userIdList);

    List<Long> listTeacherByUserIdList(List<Long> userIdList);
}
