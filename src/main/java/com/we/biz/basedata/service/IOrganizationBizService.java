/*
 * Declares school queries: one school's info by id, a paged keyword search, and all schools for an
 * area code.
 */
package com.we.biz.basedata.service;

import com.we.base.organization.param.OrganizationListKeywordParam;
import com.we.biz.user.dto.SchoolInfoDto;
import com.we.core.db.page.Page;

import java.util.List;

/**
 * 学校业务
 */
public interface IOrganizationBizService {

    SchoolInfoDto detail(long id);

    Page<SchoolInfoDto> list4Search(OrganizationListKeywordParam keywordParam, Page page);

    List<SchoolInfoDto> list4SchoolByAreaCode(String code);
}
