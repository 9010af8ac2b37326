package com.we.biz.user.service;

import com.we.base.classes.dto.ClassDto;
import com.we.base.common.service.IRelationService;
import com.we.base.common.service.ObjectIdParam;
import com.we.base.user.dto.SimpleUserDetailDto;
import com.we.biz.user.dto.UserClassDto;
import com.we.biz.user.param.UserClassParam;

import java.util.List;

/**
 * 用户与班级
 */
public interface IUserClassService extends IRelationService<UserClassDto, UserClassParam, ObjectIdParam> {

    /**
     * 用户所在班级的id
     */
    long[] getClassId(long userId);

    /**
     * 用户所在的班级
     */
    List<ClassDto> list4Class(ObjectIdParam objectIdParam);

    /**
     * 班级的学生id
     */
    List<Long> list4Student(long classId);

    /**
     * 班级的老师id
     */
    List<Long> list4Teacher(long classId);

    /**
     * 班级的全部用户id
     */
    List<Long> list4User(long classId);

    /**
     * 班级学生的简要信息
     */
    List<SimpleUserDetailDto> list4SimpleStudentDto(long classId);
}
