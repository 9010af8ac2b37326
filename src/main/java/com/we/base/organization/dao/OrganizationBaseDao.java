/*
 * Declares the MyBatis mapper for the organization table: one insert plus the reads the
 * organization service hands off to it, most of them returning OrganizationDto rows. Each @Param
 * name is the placeholder its bound statement refers to, so renaming one breaks that statement.
 * Many queries come in pairs, one taking a Page and one without it. The service chooses between
 * them, for example falling back to the unpaged area-code query when the Page it gets is empty.
 */
package com.we.base.organization.dao;

import com.we.base.organization.dto.OrganizationDto;
import com.we.base.organization.dto.SchoolSearchForm;
import com.we.base.organization.entity.OrganizationEntity;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface OrganizationBaseDao extends BaseMapper<OrganizationEntity> {

    /**
     * Inserts one organization with an id and timestamps supplied by the caller, and parameter
     * names in column style. The service treats a returned count of 1 or 2 as success.
     */
    public int add(@Param(value = "id") long id, @Param(value = "name") String name, @Param(value = "parent_id") long parentId,
                   @Param(value = "short_name") String shortName, @Param(value = "english_name") String englishName,
                   @Param(value = "area_code") String areaCode, @Param(value = "product_type") int productType,
                   @Param(value = "app_id") long appId, @Param(value = "school_type") int schoolType,
                   @Param(value = "creater_id") long createrId, @Param(value = "create_time") Timestamp createTime,
                   @Param(value = "update_time") Timestamp updateTime);

    /**
     * 通过IdList查询
     */
    public List<OrganizationDto> listByIds(@Param(value = "idList") List<Long> idList, Page page);

    /**
     * 通过区域代码查询
     */
    public List<OrganizationDto> listByAreaCode(@Param(value = "areaCode") String areaCode, Page page);

    /**
     * 通过区域代码查询
     */
    public List<OrganizationDto> listByAreaCode(@Param(value = "areaCode") String areaCode);

    /**
     * 通过关键字查询
     */
    public List<OrganizationDto> list4Search(@Param(value = "keyword") String keyword, Page page);

    /**
     * 通过传入参数名,参数值查询
     */
    public List<OrganizationDto> listByKeys(@Param(value = "paramMap") Map<String, Object> paramMap, Page page);

    /**
     * 不输入任何参数，查询所有的数据
     */
    public List<OrganizationDto> list(Page page);

    /**
     * Unpaged counterpart of list(Page).
     */
    public List<OrganizationDto> list();

    /**
     * 通过AppId查询
     */
    public List<OrganizationDto> listByAppId(@Param(value = "appId") long appId, Page page);

    public List<OrganizationDto> listByAppId(@Param(value = "appId") long appId);

    /**
     * Takes no app id, so neither listByDefault form depends on who is calling.
     */
    public List<OrganizationDto> listByDefault(Page page);

    public List<OrganizationDto> listByDefault();

    /**
     * Receives the caller's current app id, which the service reads from BaseParam.
     */
    public List<OrganizationDto> listByDefaultOrAppId(@Param(value = "appId") long appId, Page page);

    public List<OrganizationDto> listByDefaultOrAppId(@Param(value = "appId") long appId);

    /**
     * Returns a list, unlike findByNameAndAreaCode, which yields a single DTO.
     */
    public List<OrganizationDto> findByName(@Param(value = "name") String name);

    public OrganizationDto findByNameAndAreaCode(@Param(value = "name") String name, @Param(value = "areaCode") String areaCode);

    public List<OrganizationDto> findLikeName(@Param(value = "name") String name);

    public List<OrganizationDto> findLikeAreaCode(@Param(value = "areaCode") String areaCode);

    public List<OrganizationDto> listByLikeAreacodeAndId(@Param(value = "areaCode") String areaCode, @Param(value = "idList") List<Long> idList);

    public List<OrganizationDto> listByLikeAreacodeAndId(@Param(value = "areaCode") String areaCode, @Param(value = "idList") List<Long> idList, Page page);

    public List<OrganizationDto> listByAreaCodeAndSchoolType(@Param(value = "areaCode") String areaCode, @Param(value = "schoolTypeList") List<Integer> schoolTypeList);

    public List<OrganizationDto> findByLikeNameAndAreaCode(@Param(value = "name") String name, @Param(value = "areaCode") String areaCode);

    List<Map<String, Object>> listByAll(Page page);

    OrganizationDto findBySchool(@Param(value = "id") Long id);

    int findByClass(Long schoolId);

    List<OrganizationDto> findByType(@Param(value = "schoolTypeId") Long schoolTypeId, Page page);

    OrganizationDto findBySchoolList(Long schoolId);

    /**
     * Unlike the other paged queries, the Page here is bound under the name "page", and the result
     * is a single DTO rather than a list.
     */
    OrganizationDto findBySchoolLists(@Param(value = "id")Long id, @Param(value = "page")Page page);

    OrganizationDto findBySchoolH(long id);

    List<OrganizationDto> findBySchoolAll(@Param(value = "schoolSearchForm") SchoolSearchForm schoolSearchForm,
                                           Page page);

    List<OrganizationDto> listAreaSchoolNumber();

    /**
     * Returns an int for the given school id and role value.
     */
    int findRoleCount(@Param(value = "schoolId") Long schoolId, @Param(value = "role") Long role);
}
