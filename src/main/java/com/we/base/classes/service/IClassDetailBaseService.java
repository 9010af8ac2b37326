/*
 * Declares class detail operations over IBaseService, adding lookup by detail id, by id list and,
 * through ClassDetailClassIdParam, by owning class.
 */
package com.we.base.classes.service;

import com.we.base.classes.dto.ClassDetailDto;
import com.we.base.classes.param.ClassDetailAddParam;
import com.we.base.classes.param.ClassDetailClassIdParam;
import com.we.base.classes.param.ClassDetailUpdateParam;
import com.we.base.common.service.IBaseService;

import java.util.List;

/**
 * 班级详情接口
 */
public interface IClassDetailBaseService extends IBaseService<ClassDetailDto, ClassDetailAddParam, ClassDetailUpdateParam> {

    ClassDetailDto get(long id);

    /**
     * Unpaged overload beside the inherited list(List<Long>, Page).
     */
    List<ClassDetailDto> list(List<Long> idList);

    /**
     * 按班级ID查询详情
     */
    ClassDetailDto getByClassId(ClassDetailClassIdParam classDetailClassIdParam);
}
