/*
 * Declares the organization operations that sit on top of the generic IBaseService contract, which
 * is typed with OrganizationDto, OrganizationAddParam and OrganizationUpdateParam. Lookups go by
 * id, name, area code, keyword, product type, school type or a school id. Several queries come
 * both as a paged overload taking a Page and as an unpaged one, and some return Page while others
 * return List. A few methods return counts or raw column maps instead of DTOs.
 */
package com.we.base.organization.service;

import com.we.base.common.param.BaseParam;
import com.we.base.common.service.IBaseService;
import com.we.base.organization.dto.OrganizationDto;
import com.we.base.organization.dto.SchoolSearchForm;
import com.we.base.organization.param.AreaCodeSchoolTypeParam;
import com.we.base.organization.param.OrganizationAddParam;
import com.we.base.organization.param.OrganizationAreaCodeIdParam;
import com.we.base.organization.param.OrganizationGetByNameAreaCodeParam;
import com.we.base.organization.param.OrganizationGetByNameParam;
import com.we.base.organization.param.OrganizationListAreaCodeParam;
import com.we.base.organization.param.OrganizationListKeywordParam;
import com.we.base.organization.param.OrganizationListProductTypeParam;
import com.we.base.organization.param.OrganizationNameAreaCodeParam;
import com.we.base.organization.param.OrganizationUpdateParam;
import com.we.core.db.page.Page;

import java.util.List;
import java.util.Map;

/**
 * 机构接口
 */
public interface IOrganizationBaseService extends IBaseService<OrganizationDto, OrganizationAddParam, OrganizationUpdateParam> {

    /**
     * 通过Id查找机构
     */
    OrganizationDto get(long id);

    /**
     * 通过产品类型查询
     */
    List<OrganizationDto> list(OrganizationListProductTypeParam organizationListProductTypeParam, Page page);

    /**
     * 通过areaCode进行查询
     */
    List<OrganizationDto> listByAreaCode(OrganizationListAreaCodeParam organizationListAreaCodeParam);

    /**
     * The paged overload of the area code query above.
     */
    List<OrganizationDto> listByAreaCode(OrganizationListAreaCodeParam organizationListAreaCodeParam, Page page);

    /**
     * 通过keyword进行查询, 关键字不可为空
     */
    Page<OrganizationDto> list4Search(OrganizationListKeywordParam organizationListKeywordParam, Page page);

    /**
     * The next three families each read their criteria from a BaseParam, and the Page argument
     * chooses the paged form.
     */
    List<OrganizationDto> listByAppId(BaseParam baseParam, Page page);

    List<OrganizationDto> listByAppId(BaseParam baseParam);

    List<OrganizationDto> listByDefault(BaseParam baseParam, Page page);

    List<OrganizationDto> listByDefault(BaseParam baseParam);

    List<OrganizationDto> listByDefaultOrAppId(BaseParam baseParam, Page page);

    List<OrganizationDto> listByDefaultOrAppId(BaseParam baseParam);

    /**
     * Returns each row as a column-name-to-value map rather than an OrganizationDto, so callers
     * read fields by key.
     */
    List<Map<String, Object>> listByAll(Page page);

    /**
     * Returns a list, so several organizations may share one name; findByNameAndAreaCode below
     * returns a single match.
     */
    List<OrganizationDto> findByName(OrganizationGetByNameParam organizationGetByNameParam);

    /**
     * Returns at most one organization for the name and area code pair, unlike findByName.
     */
    OrganizationDto findByNameAndAreaCode(OrganizationGetByNameAreaCodeParam organizationGetByNameAreaCodeParam);

    /**
     * Takes the same parameter type as findByName but is named for a like-style match.
     */
    List<OrganizationDto> findLikeName(OrganizationGetByNameParam organizationGetByNameParam);

    /**
     * The paged overload returns a Page, while the no-argument list() below returns a plain List.
     */
    Page<OrganizationDto> list(Page page);

    List<OrganizationDto> list();

    /**
     * 区域代码前缀匹配
     */
    List<OrganizationDto> findLikeAreaCode(OrganizationListAreaCodeParam organizationListAreaCodeParam);

    /**
     * Filters on an area code prefix together with an id list; this overload returns a Page and
     * the next one returns a List.
     */
    Page<OrganizationDto> listByLikeAreacodeAndId(OrganizationAreaCodeIdParam organizationAreaCodeIdParam, Page page);

    List<OrganizationDto> listByLikeAreacodeAndId(OrganizationAreaCodeIdParam organizationAreaCodeIdParam);

    /**
     * The area code and a list of school type keys select the organizations.
     */
    List<OrganizationDto> listByAreaCodeAndSchoolType(AreaCodeSchoolTypeParam areaCodeSchoolTypeParam);

    /**
     * Combines a name keyword with an area code.
     */
    List<OrganizationDto> findByLikeNameAndAreaCode(OrganizationNameAreaCodeParam organizationNameAreaCodeParam);

    /**
     * These school lookups take a boxed Long id, while findBySchoolH takes a primitive long, so
     * only they accept null at the call site.
     */
    OrganizationDto findBySchool(Long id);

    /**
     * Returns a single OrganizationDto even though it takes a Page.
     */
    OrganizationDto findBySchoolList(Long id, Page page);

    /**
     * 学校的班级数
     */
    int findByClass(Long schoolId);

    /**
     * Selects schools by a school type id and returns one Page of them.
     */
    Page<OrganizationDto> findByType(Long schoolTypeId, Page page);

    /**
     * Looks up one organization by a school id.
     */
    OrganizationDto findByList(Long schoolId);

    /**
     * Takes a primitive long id, unlike the Long-based school lookups above.
     */
    OrganizationDto findBySchoolH(long id);

    /**
     * Applies the optional name, area code prefix and school type filters of SchoolSearchForm, one
     * page at a time.
     */
    Page<OrganizationDto> findBySchoolAll(SchoolSearchForm schoolSearchForm, Page page);

    /**
     * 各区域的学校数
     */
    List<OrganizationDto> listAreaSchoolNumber();

    /**
     * 学校里某角色的用户数
     */
    int findRoleCount(Long schoolId, Long role);
}
