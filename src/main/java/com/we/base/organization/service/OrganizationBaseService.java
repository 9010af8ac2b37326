/*
 * Serves reads and writes on organizations from the schoolDataSource, and after a successful write
 * it publishes a change message to the base-user topic. Writes go through the inherited
 * DtoBaseService methods or the mapper. The service then re-reads the row, or keeps only its id
 * for deletes, and wraps it in a MessageDto with a freshly generated id and the current time. For
 * added schools, the area is resolved into province, city and area codes and names by walking
 * parent codes through the area service. Reads mostly forward fields of a parameter object to the
 * mapper.
 */
package com.we.base.organization.service;

import com.we.base.area.dto.AreaDto;
import com.we.base.area.service.IAreaBaseService;
import com.we.base.common.enums.MessageSendTypeEnum;
import com.we.base.common.enums.TopicTypeEnum;
import com.we.base.common.param.BaseParam;
import com.we.base.message.dto.MessageDto;
import com.we.base.message.service.IMessageSender;
import com.we.base.organization.dao.OrganizationBaseDao;
import com.we.base.organization.dto.OrganizationDto;
import com.we.base.organization.dto.SchoolSearchForm;
import com.we.base.organization.entity.OrganizationEntity;
import com.we.base.organization.enums.OrganizationEnum;
import com.we.base.organization.param.AreaCodeSchoolTypeParam;
import com.we.base.organization.param.OrganizationAddParam;
import com.we.base.organization.param.OrganizationAreaCodeIdParam;
import com.we.base.organization.param.OrganizationDeleteParam;
import com.we.base.organization.param.OrganizationGetByNameAreaCodeParam;
import com.we.base.organization.param.OrganizationGetByNameParam;
import com.we.base.organization.param.OrganizationListAreaCodeParam;
import com.we.base.organization.param.OrganizationListKeywordParam;
import com.we.base.organization.param.OrganizationListProductTypeParam;
import com.we.base.organization.param.OrganizationMessageParam;
import com.we.base.organization.param.OrganizationNameAreaCodeParam;
import com.we.base.organization.param.OrganizationUpdateParam;
import com.we.base.organization.utils.BusinessDBUtil;
import com.we.base.utils.bean.BeanTransferUtil;
import com.we.core.common.util.DateTimeUtil;
import com.we.core.common.util.DateUtil;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.MapUtil;
import com.we.core.common.util.Util;
import com.we.core.db.ds.DataSource;
import com.we.core.db.idgen.IIdGen;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 机构接口 实现类
 */

@Service
@DataSource("schoolDataSource")
public class OrganizationBaseService extends DtoBaseService<OrganizationBaseDao, OrganizationEntity, OrganizationDto> implements
        IOrganizationBaseService {

    /**
     * Mapper used for the queries that the inherited base methods do not cover, including the
     * insert in addOne.
     */
    @Autowired
    private OrganizationBaseDao organizationBaseDao;

    /**
     * Publishes every add, update and delete event produced by this service.
     */
    @Autowired
    private IMessageSender messageSender;

    /**
     * Supplies both the ids of new organizations and the ids of outgoing messages.
     */
    @Autowired
    private IIdGen idGen;

    /**
     * Read only by createMessageParam, to resolve an area code and its parents.
     */
    @Autowired
    private IAreaBaseService areaBaseService;

    /**
     * 添加一个机构
     *
     * @param objectAdd
     * @return organizationDto 添加成功时为新机构的数据
     */
    @Override
    public OrganizationDto addOne(OrganizationAddParam objectAdd) {
        // The id is generated before the insert so that the new row can be read back by that same
        // id afterwards.
        long id = idGen.getId();
        int add = organizationBaseDao.add(
                id, objectAdd.getName(), objectAdd.getParentId(), objectAdd.getShortName(), objectAdd.getEnglishName(),
                objectAdd.getAreaCode(), objectAdd.getProductType(), objectAdd.getAppId(), objectAdd.getSchoolType(), objectAdd.getCreaterId(),
                DateUtil.nowTimeStamp(), DateUtil.nowTimeStamp()
        );
        OrganizationDto organizationDto = new OrganizationDto();
        // An insert count of 1 or 2 counts as success; any other count returns the empty DTO
        // created above and sends no message.
        if (add == 1 || add == 2) {
            // Re-reads the row so that both the message and the return value carry what was
            // stored, including both timestamps.
            organizationDto = get(id);
            // The payload is the organization plus its resolved province, city and area, built by
            // createMessageParam. The message id comes from a separate idGen call and differs from
            // the organization id.
            MessageDto<OrganizationMessageParam> messageDto = new MessageDto<>(idGen.getId(), MessageSendTypeEnum.ADD_SCHOOL.value(), DateTimeUtil.nowDateTime().getTime(),
                            "organization", createMessageParam(organizationDto));
            messageSender.send(TopicTypeEnum.BASE_USER_TOPIC.value(), messageDto);
        }
        return organizationDto;
    }

    /**
     * 更新一个机构
     *
     * @param organizationUpdateParam
     * @return update 等于1 代表数据更新成功
     */
    @Override
    public int updateOne(OrganizationUpdateParam organizationUpdateParam) {
        // Only an update count of exactly 1 triggers the re-read and the UPDATE_SCHOOL message;
        // the count is returned either way.
        int update = super.update(organizationUpdateParam);
        if (update == 1) {
            OrganizationDto organizationDto = super.get(organizationUpdateParam.getId());
            // Unlike adds, the payload is the plain DTO, with no area resolution.
            MessageDto<OrganizationDto> messageDto = new MessageDto<>(idGen.getId(), MessageSendTypeEnum.UPDATE_SCHOOL.value(), DateTimeUtil.nowDateTime().getTime(),
                            "organization", organizationDto);
            messageSender.send(TopicTypeEnum.BASE_USER_TOPIC.value(), messageDto);
        }
        return update;
    }

    /**
     * 批量添加学校
     *
     * @param objectAddList
     * @return organizationDtos 添加的学校
     */
    public List<OrganizationDto> addBatch(List<OrganizationAddParam> objectAddList) {
        // One ADD_SCHOOL message is sent for each returned DTO, and each one resolves its area
        // with up to three area lookups.
        List<OrganizationDto> organizationDtos = super.batchAdd(objectAddList);
        organizationDtos.stream().forEach(organizationDto -> {
            MessageDto<OrganizationMessageParam> messageDto = new MessageDto<>(idGen.getId(), MessageSendTypeEnum.ADD_SCHOOL.value(), DateTimeUtil.nowDateTime().getTime(),
                    "organization", createMessageParam(organizationDto));
            messageSender.send(TopicTypeEnum.BASE_USER_TOPIC.value(), messageDto);
        });
        return organizationDtos;
    }

    /**
     * 批量更新学校
     *
     * @param objectUpdateList
     * @return 批量更新的结果
     */
    public int updateBatch(List<OrganizationUpdateParam> objectUpdateList) {
        int update = super.batchUpdate(objectUpdateList);
        // Once the total count is above zero, a message is sent for every parameter in the list,
        // so an entry that changed no row still gets one. Each message re-reads its organization
        // by id.
        if (update > 0) {
            objectUpdateList.stream().forEach(organizationUpdateParam -> {
                MessageDto<OrganizationDto> messageDto = new MessageDto<>(idGen.getId(), MessageSendTypeEnum.UPDATE_SCHOOL.value(), DateTimeUtil.nowDateTime().getTime(),
                        "organization", get(organizationUpdateParam.getId()));
                messageSender.send(TopicTypeEnum.BASE_USER_TOPIC.value(), messageDto);
            });
        }
        return update;
    }

    /**
     * 通过Id删除一个机构
     *
     * @param id
     * @return result 等于1 代表数据删除成功
     */
    @Override
    public int delete(long id) {
        // The payload carries only the id, because the row is gone after a successful delete.
        int delete = super.delete(id);
        if (delete == 1) {
            MessageDto<OrganizationDeleteParam> messageDto = new MessageDto<>(idGen.getId(), MessageSendTypeEnum.DELETE_SCHOOL.value(), DateTimeUtil.nowDateTime().getTime(),
                    "organization", new OrganizationDeleteParam(id));
            messageSender.send(TopicTypeEnum.BASE_USER_TOPIC.value(), messageDto);
        }
        return delete;
    }

    /**
     * 通过Id数组删除机构
     *
     * @param idList
     * @return 批量删除的结果
     */
    public int delete(List<Long> idList) {
        // Reads the organizations before deleting them, because they can no longer be read
        // afterwards. Ids with no matching row therefore get no message.
        List<OrganizationDto> organizationDtos = list(idList, null);
        int delete = super.batchDelete(idList);
        // If at least one row was deleted, a DELETE_SCHOOL message goes out for every organization
        // read above, whether or not its own row was among those deleted.
        if (delete > 0) {
            organizationDtos.stream().forEach(organizationDto -> {
                MessageDto<OrganizationDeleteParam> messageDto = new MessageDto<>(idGen.getId(), MessageSendTypeEnum.DELETE_SCHOOL.value(), DateTimeUtil.nowDateTime().getTime(),
                        "organization", new OrganizationDeleteParam(organizationDto.getId()));
                messageSender.send(TopicTypeEnum.BASE_USER_TOPIC.value(), messageDto);
            });
        }
        return delete;
    }

    /**
     * 通过Id查找机构
     *
     * @param id
     * @return organizationDto
     */
    @Override
    @Transactional(readOnly = true, propagation = Propagation.REQUIRES_NEW)
    public OrganizationDto get(long id) {
        // Used by addOne and updateBatch to re-read rows after writing them.
        return super.get(id);
    }

    /**
     * IdList集合 代表学校ID集合
     */
    @Transactional(readOnly = true, propagation = Propagation.REQUIRES_NEW)
    public List<OrganizationDto> list(List<Long> idList, Page page) {
        // page may be null, as delete(List) passes it.
        return organizationBaseDao.listByIds(idList, page);
    }

    /**
     * 通过产品类型查询
     */
    public List<OrganizationDto> list(OrganizationListProductTypeParam organizationListProductTypeParam, Page page) {
        // Builds a one-entry map keyed by the product-type key from OrganizationEnum and reuses
        // the generic key query.
        return organizationBaseDao.listByKeys(
                MapUtil.map(OrganizationEnum.PRODUCT_TYPE.value(), organizationListProductTypeParam.getProductType()),
                page);
    }

    /**
     * 通过传入参数名,参数值查询
     */
    public List<OrganizationDto> list(Map<String, Object> paramMap, Page page) {
        return organizationBaseDao.listByKeys(paramMap, page);
    }

    /**
     * 通过areaCode进行查询
     */
    @Transactional(readOnly = true, propagation = Propagation.REQUIRES_NEW)
    public List<OrganizationDto> listByAreaCode(OrganizationListAreaCodeParam organizationListAreaCodeParam) {
        return organizationBaseDao.listByAreaCode(organizationListAreaCodeParam.getAreaCode());
    }

    /**
     * 通过areaCode进行查询
     */
    @Transactional(readOnly = true, propagation = Propagation.REQUIRES_NEW)
    public List<OrganizationDto> listByAreaCode(OrganizationListAreaCodeParam organizationListAreaCodeParam, Page page) {
        // With an empty page, this falls back to the unpaged query and gives the same result as
        // the single-argument overload.
        if (Util.isEmpty(page)) {
            return organizationBaseDao.listByAreaCode(organizationListAreaCodeParam.getAreaCode());
        }
        return organizationBaseDao.listByAreaCode(organizationListAreaCodeParam.getAreaCode(), page);
    }

    /**
     * 通过keyword进行查询
     */
    @Transactional(readOnly = true, propagation = Propagation.REQUIRES_NEW)
    public Page<OrganizationDto> list4Search(OrganizationListKeywordParam organizationListKeywordParam, Page page) {
        //参数必须不为空
        ExceptionUtil.checkEmpty(organizationListKeywordParam.getKeyword(), "关键字不可为空");
        // The keyword goes through BusinessDBUtil.perCent before it reaches the query. page must
        // not be null, since setList is called on it to produce the return value.
        List<OrganizationDto> organizationDtos = organizationBaseDao.list4Search
                (BusinessDBUtil.perCent(organizationListKeywordParam.getKeyword()), page);
        return page.setList( organizationDtos);
    }

    /**
     * appId 查询
     */
    public List<OrganizationDto> listByAppId(BaseParam baseParam, Page page) {
        // Filters by the current app id taken from the caller's BaseParam, not by an id passed in
        // directly.
        return organizationBaseDao.listByAppId(baseParam.getCurrentAppId(), page);
    }

    /**
     * appId 查询
     */
    public List<OrganizationDto> listByAppId(BaseParam baseParam) {
        return organizationBaseDao.listByAppId(baseParam.getCurrentAppId());
    }

    public List<OrganizationDto> listByDefault(BaseParam baseParam, Page page) {
        return organizationBaseDao.listByDefault(page);
    }

    public List<OrganizationDto> listByDefault(BaseParam baseParam) {
        return organizationBaseDao.listByDefault();
    }

    /**
     * Gets its app id from the same place as listByAppId.
     */
    public List<OrganizationDto> listByDefaultOrAppId(BaseParam baseParam, Page page) {
        return organizationBaseDao.listByDefaultOrAppId(baseParam.getCurrentAppId(), page);
    }


    public List<OrganizationDto> listByDefaultOrAppId(BaseParam baseParam) {
        return organizationBaseDao.listByDefaultOrAppId(baseParam.getCurrentAppId());
    }


    public List<Map<String, Object>> listByAll(Page page) {
        return organizationBaseDao.listByAll(page);
    }


    /**
     * Returns every organization the mapper matches by name as a list; use findByNameAndAreaCode
     * for a single result.
     */
    public List<OrganizationDto> findByName(OrganizationGetByNameParam organizationGetByNameParam) {
        return organizationBaseDao.findByName(organizationGetByNameParam.getName());
    }

    public OrganizationDto findByNameAndAreaCode(OrganizationGetByNameAreaCodeParam organizationGetByNameAreaCodeParam) {
        return organizationBaseDao.findByNameAndAreaCode(organizationGetByNameAreaCodeParam.getName(), organizationGetByNameAreaCodeParam.getAreaCode());
    }

    public List<OrganizationDto> findLikeName(OrganizationGetByNameParam organizationGetByNameParam) {
        return organizationBaseDao.findLikeName(organizationGetByNameParam.getName());
    }

    @Transactional(readOnly = true, propagation = Propagation.REQUIRES_NEW)
    public Page<OrganizationDto> list(Page page) {
        // Returns whatever page.setList gives back after receiving the rows, so page must not be
        // null.
        return page.setList(organizationBaseDao.list(page));
    }

    @Transactional(readOnly = true, propagation = Propagation.REQUIRES_NEW)
    public List<OrganizationDto> list() {
        return organizationBaseDao.list();
    }

    public List<OrganizationDto> findLikeAreaCode(OrganizationListAreaCodeParam organizationListAreaCodeParam) {
        return organizationBaseDao.findLikeAreaCode(organizationListAreaCodeParam.getAreaCode());
    }

    public Page<OrganizationDto> listByLikeAreacodeAndId(OrganizationAreaCodeIdParam organizationAreaCodeIdParam, Page page) {
        // Forwards the area code and the organization id list together, and the result is set into
        // the supplied Page.
        return page.setList(organizationBaseDao.listByLikeAreacodeAndId(organizationAreaCodeIdParam.getAreaCode(), organizationAreaCodeIdParam.getOrganizationIdList(), page));
    }

    public List<OrganizationDto> listByLikeAreacodeAndId(OrganizationAreaCodeIdParam organizationAreaCodeIdParam) {
        return organizationBaseDao.listByLikeAreacodeAndId(organizationAreaCodeIdParam.getAreaCode(), organizationAreaCodeIdParam.getOrganizationIdList());
    }

    public List<OrganizationDto> listByAreaCodeAndSchoolType(AreaCodeSchoolTypeParam areaCodeSchoolTypeParam) {
        return organizationBaseDao.listByAreaCodeAndSchoolType(areaCodeSchoolTypeParam.getAreaCode(), areaCodeSchoolTypeParam.getSchoolTypeList());
    }

    public List<OrganizationDto> findByLikeNameAndAreaCode(OrganizationNameAreaCodeParam organizationNameAreaCodeParam) {
        return organizationBaseDao.findByLikeNameAndAreaCode(organizationNameAreaCodeParam.getName(), organizationNameAreaCodeParam.getAreaCode());
    }

    public OrganizationDto findBySchool(Long id) {
        return organizationBaseDao.findBySchool(id);
    }

    public OrganizationDto findBySchoolList(Long id, Page page) {
        // Calls the mapper's findBySchoolLists, not findBySchoolList; findByList below is the
        // method that reaches findBySchoolList.
        return organizationBaseDao.findBySchoolLists(id, page);
    }

    public int findByClass(Long schoolId) {
        return organizationBaseDao.findByClass(schoolId);
    }

    public Page<OrganizationDto> findByType(Long schoolTypeId, Page page) {
        // Wraps the rows for the school type into the supplied Page via setList.
        return page.setList(organizationBaseDao.findByType(schoolTypeId, page));
    }

    public OrganizationDto findByList(Long schoolId) {
        return organizationBaseDao.findBySchoolList(schoolId);
    }

    public OrganizationDto findBySchoolH(long id) {
        return organizationBaseDao.findBySchoolH(id);
    }

    public Page<OrganizationDto> findBySchoolAll(SchoolSearchForm schoolSearchForm, Page page) {
        // The whole search form goes to the mapper as a single named parameter, together with the
        // page.
        return page.setList(organizationBaseDao.findBySchoolAll(schoolSearchForm, page));
    }

    public List<OrganizationDto> listAreaSchoolNumber() {
        return organizationBaseDao.listAreaSchoolNumber();
    }

    public int findRoleCount(Long schoolId, Long role) {
        return organizationBaseDao.findRoleCount(schoolId, role);
    }

    /**
     * 根据机构的区域代码逐级查出区、市、省的代码与名称
     */
    private OrganizationMessageParam createMessageParam(OrganizationDto organizationDto) {
        // Copies the matching DTO fields, then clears areaCode so that it is set again only when a
        // full three-level chain is found.
        OrganizationMessageParam organizationMessageParam = BeanTransferUtil.toObject(organizationDto, OrganizationMessageParam.class);
        AreaDto areaDto = areaBaseService.get(organizationDto.getAreaCode());
        organizationMessageParam.setAreaCode(null);
        // An area with no parent code is treated as a province. Example: if the organization's own
        // code has no parent, only the province code and name are filled.
        if (Util.isEmpty(areaDto.getParentCode())) {
            organizationMessageParam.setProvinceAreaCode(areaDto.getCode());
            organizationMessageParam.setProvinceAreaName(areaDto.getName());
            return organizationMessageParam;
        }
        AreaDto cityAreaDto = areaBaseService.get(areaDto.getParentCode());
        // When the parent has no parent of its own, the organization's area is treated as a city
        // and the parent as its province. The area fields stay null in this case.
        if (Util.isEmpty(cityAreaDto.getParentCode())) {
            organizationMessageParam.setCityAreaCode(areaDto.getCode());
            organizationMessageParam.setCityAreaName(areaDto.getName());
            organizationMessageParam.setProvinceAreaCode(cityAreaDto.getCode());
            organizationMessageParam.setProvinceAreaName(cityAreaDto.getName());
            return organizationMessageParam;
        }
        // Otherwise three levels are read: the organization's own area, then the city, then the
        // province. Example: own code X, whose parent is Y, whose parent is Z, gives area X, city
        // Y and province Z; any parent of Z is not looked at.
        AreaDto provinceAreaDto = areaBaseService.get(cityAreaDto.getParentCode());
        organizationMessageParam.setAreaCode(areaDto.getCode());
        organizationMessageParam.setAreaName(areaDto.getName());
        organizationMessageParam.setCityAreaCode(cityAreaDto.getCode());
        organizationMessageParam.setCityAreaName(cityAreaDto.getName());
        organizationMessageParam.setProvinceAreaCode(provinceAreaDto.getCode());
        organizationMessageParam.setProvinceAreaName(provinceAreaDto.getName());
        return organizationMessageParam;
    }
}
