/*
 * Declares class business operations: a detailed view of one class, filling detail views for a
 * class list, headcounts, and listing or finding classes by organization, code or keyword. Several
 * list and find methods return Object.
 */
package com.we.biz.basedata.service;

import com.we.base.classes.dto.ClassDto;
import com.we.base.classes.param.ClassContentOrganizationIdParam;
import com.we.biz.basedata.dto.ClassDetailBizDto;
import com.we.biz.basedata.dto.ClassUserCountDto;
import com.we.core.db.page.Page;

import java.util.List;

/**
 * 班级业务
 */
public interface IClassBizService {

    ClassDetailBizDto detail(long classId);

    List<ClassDetailBizDto> fillListClassDetail(List<ClassDto> list);

    /**
     * 班级的老师和学生人数
     */
    ClassUserCountDto count(long classId);

    Object list(ClassContentOrganizationIdParam param, Page page);

    Object listByCode(String code, Page page);

    Object listByCodeOrName(String keyWord, Page page);

    Object findByCode(String code);
}
