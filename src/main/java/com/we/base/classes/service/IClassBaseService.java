/*
 * Declares the class service over IBaseService, so it inherits add, batch add, update, delete and
 * the paged lists by id list or parameter map. The methods here add lookups by id, application,
 * school, code, name, keyword, area scope and platform. Many come as an unpaged and a paged pair,
 * but paged forms differ in return type: some return a Page of ClassDto and others a plain List
 * for one page. Similar names do not share result shapes either: findByName returns a list while
 * findByCode returns one class.
 */
package com.we.base.classes.service;

import com.we.base.classes.dto.ClassDto;
import com.we.base.classes.param.ClassAddParam;
import com.we.base.classes.param.ClassByNameOrganizationIdParam;
import com.we.base.classes.param.ClassCodeListParam;
import com.we.base.classes.param.ClassContentOrganizationIdParam;
import com.we.base.classes.param.ClassFindByNameParam;
import com.we.base.classes.param.ClassListKeywordParam;
import com.we.base.classes.param.ClassNameAndGradesParam;
import com.we.base.classes.param.ClassNameOrganizationIdParam;
import com.we.base.classes.param.ClassOrganizationIdListParam;
import com.we.base.classes.param.ClassOrganizationIdParam;
import com.we.base.classes.param.ClassProductTypeOrganizationIdParam;
import com.we.base.classes.param.ClassScopeParam;
import com.we.base.classes.param.ClassSearchParam;
import com.we.base.classes.param.ClassUpdateParam;
import com.we.base.common.param.BaseAppIdParam;
import com.we.base.common.service.IBaseService;
import com.we.core.db.page.Page;

import java.util.List;
import java.util.Map;

/**
 * 班级接口
 */
public interface IClassBaseService extends IBaseService<ClassDto, ClassAddParam, ClassUpdateParam> {

    /**
     * Takes a primitive id, whereas findclassDto takes a boxed Long.
     */
    ClassDto get(long id);

    /**
     * Unpaged overload beside the inherited list(List<Long>, Page).
     */
    List<ClassDto> list(List<Long> idList);

    /**
     * 按班级类型查询
     */
    List<ClassDto> list(int productType, Page page);

    /**
     * Unpaged counterpart of the inherited list(Map<String, Object>, Page).
     */
    List<ClassDto> listByParam(Map<String, Object> paramMap);

    /**
     * Paged by the Page argument but returns a plain List, so the caller gets no Page wrapper
     * back.
     */
    List<ClassDto> listByAppId(BaseAppIdParam baseAppIdParam, Page page);

    List<ClassDto> listByAppId(BaseAppIdParam baseAppIdParam);

    List<ClassDto> listByDefault(Page page);

    List<ClassDto> listByDefault();

    List<ClassDto> listByDefaultOrAppId(BaseAppIdParam baseAppIdParam, Page page);

    List<ClassDto> listByDefaultOrAppId(BaseAppIdParam baseAppIdParam);

    /**
     * Returns a List despite the find prefix; compare findByNameAndOrganizationId, which returns
     * one ClassDto.
     */
    List<ClassDto> findByName(ClassFindByNameParam classFindByNameParam);

    ClassDto findByNameAndOrganizationId(ClassByNameOrganizationIdParam classByNameOrganizationIdParam);

    List<ClassDto> findLikeName(ClassFindByNameParam classFindByNameParam);

    /**
     * Paged form returning a Page, while listByOrganizationId below returns every match as a List.
     */
    Page<ClassDto> listByOrganizationIdPage(ClassOrganizationIdParam classOrganizationIdParam, Page page);

    List<ClassDto> listByOrganizationId(ClassOrganizationIdParam classOrganizationIdParam);

    /**
     * Takes a list of school ids rather than one, and returns a Page.
     */
    Page<ClassDto> listByOrganizationIdsPage(ClassOrganizationIdListParam classOrganizationIdListParam, Page page);

    List<ClassDto> listByOrganizationIds(ClassOrganizationIdListParam classOrganizationIdListParam);

    /**
     * The unpaged listByCode returns a List and the paged one a Page; findByCode takes the same
     * parameter but returns a single ClassDto.
     */
    List<ClassDto> listByCode(ClassCodeListParam classCodeListParam);

    Page<ClassDto> listByCode(ClassCodeListParam classCodeListParam, Page page);

    ClassDto findByCode(ClassCodeListParam classCodeListParam);

    List<ClassDto> list();

    /**
     * Returns a Page, while list(int, Page) above returns a List for the same kind of Page
     * argument.
     */
    Page<ClassDto> list(Page page);

    /**
     * 关键字查询, 关键字不可为空
     */
    List<ClassDto> list4Search(ClassListKeywordParam classListKeywordParam);

    /**
     * Paged form taking the same keyword parameter as the unpaged list4Search.
     */
    Page<ClassDto> list4Search(ClassListKeywordParam classListKeywordParam, Page page);

    List<ClassDto> listNotIn(List<Long> idList);

    /**
     * Paged form of listNotIn; both take a bare id list with no parameter object.
     */
    Page<ClassDto> listNotIn(List<Long> idList, Page page);

    /**
     * 按学校区域代码前缀与学校ID列表查询
     */
    Page<ClassDto> listByScope(ClassScopeParam classScopeParam, Page page);

    /**
     * Unpaged form of listByScope with the same area prefix and school id criteria.
     */
    List<ClassDto> listByScope(ClassScopeParam classScopeParam);

    List<ClassDto> listByProductTypeAndOrganizationId(ClassProductTypeOrganizationIdParam classProductTypeOrganizationIdParam);

    List<ClassDto> listByNameAndOrganizationId(ClassNameOrganizationIdParam classNameOrganizationIdParam);

    ClassDto findByNameAndGrades(ClassNameAndGradesParam classNameAndGradesParam);

    /**
     * The code field of ClassCodeListParam carries the text here, matched by name or code per the
     * method name.
     */
    List<ClassDto> listByNameOrCode(ClassCodeListParam classCodeListParam);

    Page<ClassDto> listByNameOrCode(ClassCodeListParam classCodeListParam, Page page);

    /**
     * Same signature as listWithParams below, both taking ClassContentOrganizationIdParam and a
     * Page.
     */
    Page<ClassDto> listByNameOrCodeAndOrganizationId(ClassContentOrganizationIdParam classContentOrganizationIdParam, Page page);

    Page<ClassDto> listWithParams(ClassContentOrganizationIdParam classContentOrganizationIdParam, Page page);

    /**
     * Both this and listByPlatformPage take ClassSearchParam, which holds areaCode and platformId
     * among its criteria.
     */
    Page<ClassDto> listByAreaPage(ClassSearchParam param, Page page);

    Page<ClassDto> listByPlatformPage(ClassSearchParam param, Page page);

    /**
     * Takes a boxed Long, so a null argument can reach the implementation, unlike get(long).
     */
    ClassDto findclassDto(Long id);

    /**
     * Returns one ClassDto from the same ClassSearchParam that the paged area and platform
     * searches take.
     */
    ClassDto getOneByParam(ClassSearchParam searchParam);
}
