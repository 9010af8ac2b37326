/*
 * Declares the MyBatis mapper for class records: it extends BaseMapper for ClassEntity and adds
 * lookups that return ClassDto rows. Many queries come in two overloads, one taking a Page and one
 * without, and ClassBaseService picks the form and stores paged results into the Page it returns.
 * Each @Param name is the key the mapped SQL uses to read that argument, so renaming one means
 * changing the statement as well.
 */
package com.we.base.classes.dao;

import com.we.base.classes.dto.ClassDto;
import com.we.base.classes.entity.ClassEntity;
import com.we.base.classes.param.ClassContentOrganizationIdParam;
import com.we.base.classes.param.ClassSearchParam;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface ClassBaseDao extends BaseMapper<ClassEntity> {

    List<ClassDto> listByIds(@Param("idList") List<Long> idList, Page page);

    List<ClassDto> listByIds(@Param("idList") List<Long> idList);

    List<ClassDto> listByKeys(@Param("paramMap") Map<String, Object> paramMap, Page page);

    List<ClassDto> listByKeys(@Param("paramMap") Map<String, Object> paramMap);

    List<ClassDto> listByAppId(@Param("appId") long appId, Page page);

    List<ClassDto> listByAppId(@Param("appId") long appId);

    List<ClassDto> listByDefault(Page page);

    List<ClassDto> listByDefault();

    List<ClassDto> listByDefaultOrAppId(@Param("appId") long appId, Page page);

    List<ClassDto> listByDefaultOrAppId(@Param("appId") long appId);

    List<ClassDto> findByName(@Param("name") String name);

    /**
     * Returns a single DTO, so MyBatis yields null when no row matches and raises an error when
     * more than one row does.
     */
    ClassDto findByNameAndOrganizationId(@Param("name")String name, @Param("organizationId")long organizationId);

    List<ClassDto> findLikeName(@Param("name") String name);

    /**
     * ClassBaseService passes null for page here to get the whole unpaged list for one
     * organization.
     */
    List<ClassDto> listByOrganizationId(@Param("organizationId") long organizationId, Page page);

    List<ClassDto> listByOrganizationIds(@Param("organizationIdList") List<Long> organizationIdList, Page page);

    List<ClassDto> listByCode(@Param("code") String code);

    List<ClassDto> listByCode(@Param("code") String code, Page page);

    ClassDto findByCode(@Param("code") String code);

    List<ClassDto> list();

    List<ClassDto> list(Page page);

    List<ClassDto> list4Search(@Param("keyword")String keyword);

    List<ClassDto> list4Search(@Param("keyword")String keyword, Page page);

    List<ClassDto> listNotIn(@Param("idList") List<Long> idList);

    List<ClassDto> listNotIn(@Param("idList") List<Long> idList, Page page);

    /**
     * ClassBaseService fills idList from the organization id list in ClassScopeParam, not from
     * class ids.
     */
    List<ClassDto> listByScope(@Param("areaCode")String areaCode, @Param("idList")List<Long> idList);

    List<ClassDto> listByScope(@Param("areaCode")String areaCode, @Param("idList")List<Long> idList, Page page);

    List<ClassDto> listByProductTypeAndOrganizationId(@Param("productType") int productType, @Param("organizationId") long organizationId);

    List<ClassDto> listByNameAndOrganizationId(@Param("name") String name, @Param("organizationId") long organizationId);

    ClassDto findByNameAndOrganizationIdGrades(@Param("name") String name, @Param("grades") String grades,  @Param("organizationId")long organizationId);

    List<ClassDto> listByNameOrCode(@Param("content") String content);

    List<ClassDto> listByNameOrCode(@Param("content") String content, Page page);

    List<ClassDto> listByNameOrCodeAndOrganizationId(@Param("content") String content, @Param("organizationId") long organizationId, Page page);

    /**
     * Both arguments are named, so the statement addresses the parameter object's fields through
     * the prefix param.
     */
    List<ClassDto> listWithParams(@Param("param") ClassContentOrganizationIdParam param, @Param("page") Page page);

    List<ClassDto> listByAreaPage(@Param("param") ClassSearchParam param, @Param("page") Page page);

    List<ClassDto> listByPlatformPage(@Param("param") ClassSearchParam param, @Param("page") Page page);

    ClassDto findclassDto(Long id);

    /**
     * Results pass through a Spring cache in ClassBaseService that is keyed by the search
     * parameter's string form.
     */
    ClassDto getOneByParam(@Param("searchParam") ClassSearchParam searchParam);
}
