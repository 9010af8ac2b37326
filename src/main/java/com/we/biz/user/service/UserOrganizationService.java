/*
 * Maintains one-way links between users and organizations, with the user as master, the
 * organization as slave and the USER_ORGANIZATION product type, and publishes change messages on
 * the base user topic. Single add, single delete and update report success only when the relation
 * store confirms the write; they then look up the user's role id, set it on the caller's param and
 * send that param as the message body. Batch add sends no message, and batch delete messages only
 * the pairs that existed before the delete. The read methods join relations with organization and
 * area records to build school and place info, and two queries are handed straight to
 * RelationExtendDao.
 */
package com.we.biz.user.service;

import com.we.base.area.dto.AreaDto;
import com.we.base.area.service.IAreaBaseService;
import com.we.base.common.enums.MessageSendTypeEnum;
import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.enums.RelationModeEnum;
import com.we.base.common.enums.RelationTypeEnum;
import com.we.base.common.enums.RoleTypeEnum;
import com.we.base.common.enums.TopicTypeEnum;
import com.we.base.common.service.ObjectIdParam;
import com.we.base.message.dto.MessageDto;
import com.we.base.message.service.IMessageSender;
import com.we.base.organization.dto.OrganizationDto;
import com.we.base.organization.service.IOrganizationBaseService;
import com.we.base.relation.dto.RelationDto;
import com.we.base.relation.param.unilateral.RelationAdd;
import com.we.base.relation.param.unilateral.RelationDelete;
import com.we.base.relation.param.unilateral.RelationExist;
import com.we.base.relation.service.IRelationUnilateralBaseService;
import com.we.biz.basedata.service.IAreaBizService;
import com.we.biz.user.dao.RelationExtendDao;
import com.we.biz.user.dto.PlaceInfoDto;
import com.we.biz.user.dto.SchoolInfoDto;
import com.we.biz.user.dto.UserOrganizationDto;
import com.we.biz.user.dto.UserSchoolInfoDto;
import com.we.biz.user.param.UserOrganizationParam;
import com.we.biz.user.param.UserSchoolTermSubjectParam;
import com.we.biz.user.param.UserSeachKeywordParam;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.DateTimeUtil;
import com.we.core.common.util.Util;
import com.we.core.db.ds.DataSource;
import com.we.core.db.idgen.IIdGen;
import com.we.core.db.util.BeanTransferUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户组织业务服务
 */
@Service
@DataSource("userDataSource")
public class UserOrganizationService implements IUserOrganizationService {
    //组织基础服务
    @Autowired private IRelationUnilateralBaseService relationUnilateralBaseService;
    /**
     * Provides the organization name, school type and area code that list and
     * getAreaByOrganizationId join onto relations.
     */
    @Autowired private IOrganizationBaseService organizationBaseService;
    @Autowired private  IAreaBaseService areaBaseService;
    @Autowired private IAreaBizService areaBizService;
    /**
     * Publishes the add, delete and school-change messages, always to the base user topic and
     * always with the "userOrganization" tag.
     */
    @Autowired private IMessageSender messageSender;
    @Autowired private IUserRoleService userRoleService;
    /**
     * Supplies a new id for each outgoing message.
     */
    @Autowired private IIdGen idGen;

    /**
     * Runs the organization user count and the subject teacher lookup directly, bypassing the
     * relation base service.
     */
    @Autowired private RelationExtendDao relationExtendDao;

    /**
     * Adds the user-to-organization relation with weight and order number 0, and treats a
     * non-empty returned relation as success.
     */
    @Override
    public int addOne(UserOrganizationParam userOrganizationParam) {
        RelationDto relationDto = relationUnilateralBaseService.add(new RelationAdd(userOrganizationParam.getUserId(),
                RelationTypeEnum.USER.intKey(), userOrganizationParam.getOrganizationId(), RelationTypeEnum.ORGANIZATION.intKey(),
                0, ProductTypeEnum.USER_ORGANIZATION.intKey(),
                0,
                userOrganizationParam.getCurrentUserId(), userOrganizationParam.getCurrentAppId()));
        // The role id is looked up only after the relation exists and is written into the caller's
        // param, so message consumers receive it and the caller sees the param changed.
        if(!Util.isEmpty(relationDto)){
            long userRoleId = userRoleService.findRoleIdByUserId(userOrganizationParam.getUserId());
            userOrganizationParam.setRoleId(userRoleId);
            //发送绑定消息
            MessageDto<UserOrganizationParam> messageDto = new MessageDto(idGen.getId(),MessageSendTypeEnum.ADD_USER_ORGANIZATION.value(), DateTimeUtil.nowDateTime().getTime(),"userOrganization", userOrganizationParam);
            messageSender.send(TopicTypeEnum.BASE_USER_TOPIC.value(), messageDto);
            return 1;
        }
        return 0;
    }

    /**
     * Builds one RelationAdd per param with the same fields as addOne and returns the base
     * service's count; unlike addOne, it neither looks up roles nor sends messages.
     */
    @Override
    public int addBatch(List<UserOrganizationParam> userOrganizationParamList) {
        //关系集合
        List<RelationAdd> relationAddList = CollectionUtil.list();
        userOrganizationParamList.stream().forEach(relationParam -> {
            relationAddList.add(new RelationAdd(relationParam.getUserId(),
                    RelationTypeEnum.USER.intKey(), relationParam.getOrganizationId(), RelationTypeEnum.ORGANIZATION.intKey(),
                    0, ProductTypeEnum.USER_ORGANIZATION.intKey(),
                    0,
                    relationParam.getCurrentUserId(), relationParam.getCurrentAppId()));
        });
        //批量添加用户与组织的关系
        return relationUnilateralBaseService.add(relationAddList);
    }

    /**
     * Deletes by the same user, organization and product key as addOne.
     */
    @Override
    public int deleteOne(UserOrganizationParam userOrganizationParam) {
        int delete = relationUnilateralBaseService.delete(new RelationDelete(userOrganizationParam.getUserId(),
                RelationTypeEnum.USER.intKey(), userOrganizationParam.getOrganizationId(),
                RelationTypeEnum.ORGANIZATION.intKey(), 0,
                ProductTypeEnum.USER_ORGANIZATION.intKey()));
        // Only a count of exactly 1 counts as success and triggers the unbind message; any other
        // count returns 0 and sends nothing.
        if(delete ==1){
            long userRoleId = userRoleService.findRoleIdByUserId(userOrganizationParam.getUserId());
            userOrganizationParam.setRoleId(userRoleId);
            //发送解绑消息
            MessageDto<UserOrganizationParam> messageDto = new MessageDto(idGen.getId(),MessageSendTypeEnum.DELETE_USER_ORGANIZATION.value(), DateTimeUtil.nowDateTime().getTime(),"userOrganization", userOrganizationParam);
            messageSender.send(TopicTypeEnum.BASE_USER_TOPIC.value(), messageDto);
            return 1;
        }
        return 0;
    }

    /**
     * Deletes every given pair in one batch call; the role id is not looked up here, so each
     * message carries whatever role id the caller set.
     */
    @Override
    public int deleteBatch(List<UserOrganizationParam> userOrganizationParamList) {
        //关系集合
        List<RelationDelete> relationDeleteList = CollectionUtil.list();
        userOrganizationParamList.stream().forEach(relationParam -> {
            relationDeleteList.add(new RelationDelete(relationParam.getUserId(),
                    RelationTypeEnum.USER.intKey(), relationParam.getOrganizationId(), RelationTypeEnum.ORGANIZATION.intKey(),
                    0, ProductTypeEnum.USER_ORGANIZATION.intKey()));
        });
        //批量删除用户与组织的关系, 只给存在的关系发解绑消息
        List<UserOrganizationParam> existList = userOrganizationParamList.stream().filter(this::isExist).collect(Collectors.toList());
        // The returned count comes from the base service and is independent of how many messages
        // are sent.
        int delete = relationUnilateralBaseService.delete(relationDeleteList);
        existList.stream().forEach(userOrganizationParam -> {
            //发送解绑消息
            MessageDto<UserOrganizationParam> messageDto = new MessageDto(idGen.getId(),MessageSendTypeEnum.DELETE_USER_ORGANIZATION.value(), DateTimeUtil.nowDateTime().getTime(),"userOrganization", userOrganizationParam);
            messageSender.send(TopicTypeEnum.BASE_USER_TOPIC.value(), messageDto);
        });
        return delete;
    }

    /**
     * Passes straight through to the relation base service and sends no messages.
     */
    @Override
    public int deleteBatch(ObjectIdParam objectIdParam) {
        return relationUnilateralBaseService.deleteBatch(objectIdParam);
    }

    /**
     * Uses the same user, organization and product key that addOne and deleteOne write and remove.
     */
    @Override
    public boolean isExist(UserOrganizationParam userOrganizationParam) {
        return relationUnilateralBaseService.isExist(new RelationExist(userOrganizationParam.getUserId(),
                RelationTypeEnum.USER.intKey(), userOrganizationParam.getOrganizationId(),
                RelationTypeEnum.ORGANIZATION.intKey(), 0,
                ProductTypeEnum.USER_ORGANIZATION.intKey()));
    }

    /**
     * Joins each relation with its organization through the slave id. Relations whose organization
     * lookup comes back empty are dropped, so the result can be shorter than the relation list.
     */
    @Override
    public List<UserOrganizationDto> list(ObjectIdParam objectIdParam) {
        List<RelationDto> relationDtoList = relationUnilateralBaseService.list(objectIdParam);
        List<UserOrganizationDto> userOrganizationDtos = CollectionUtil.list();
        if(Util.isEmpty(relationDtoList)) {
            return userOrganizationDtos;
        }
        relationDtoList.stream().forEach(relationDto -> {
            OrganizationDto organizationDto = organizationBaseService.get(relationDto.getSlaveId());
            if(!Util.isEmpty(organizationDto)){
                userOrganizationDtos.add(new UserOrganizationDto(relationDto.getMasterId(),relationDto.getSlaveId(),organizationDto.getName(), organizationDto.getSchoolType(), organizationDto.getAreaCode()));
            }
        });
        return userOrganizationDtos;
    }

    /**
     * Returns only master and slave id pairs, one per relation, without loading or checking the
     * organization.
     */
    @Override
    public List<UserOrganizationDto> list4relation(ObjectIdParam objectIdParam) {
        List<RelationDto> relationDtoList = relationUnilateralBaseService.list(objectIdParam);
        List<UserOrganizationDto> userOrganizationDtoList = CollectionUtil.list();
        relationDtoList.stream().forEach(relationDto -> {
            userOrganizationDtoList.add(new UserOrganizationDto(relationDto.getMasterId(),relationDto.getSlaveId()));
        });
        return userOrganizationDtoList;
    }

    /**
     * Builds a full relation record from the param and hands it to the base update; which stored
     * row is matched is decided by relationUnilateralBaseService.update.
     */
    @Override
    public int updateUserSchoolIdByParam(UserOrganizationParam param) {
        long organizationId = param.getOrganizationId();
        long userId = param.getUserId();

        RelationDto relationDto = new RelationDto();
        relationDto.setMasterId(userId);
        relationDto.setMasterType(RelationTypeEnum.USER.intKey());
        relationDto.setSlaveId(organizationId);
        relationDto.setSlaveType(RelationTypeEnum.ORGANIZATION.intKey());
        relationDto.setWeight(0);
        relationDto.setProductType(ProductTypeEnum.USER_ORGANIZATION.intKey());
        relationDto.setOrderNumber(0);
        relationDto.setCreaterId(param.getCurrentUserId());
        relationDto.setAppId(param.getCurrentAppId());
        relationDto.setMasterType(RelationTypeEnum.USER.intKey());

        int update = relationUnilateralBaseService.update(relationDto);

        // Any positive count is treated as success; the role id is then set on the param and an
        // UPDATE_SCHOOL message is sent.
        if(update > 0){
            long userRoleId = userRoleService.findRoleIdByUserId(userId);
            param.setRoleId(userRoleId);
            //发送学校变更消息
            MessageDto<UserOrganizationParam> messageDto = new MessageDto(idGen.getId(),MessageSendTypeEnum.UPDATE_SCHOOL.value(), DateTimeUtil.nowDateTime().getTime(),"userOrganization", param);
            messageSender.send(TopicTypeEnum.BASE_USER_TOPIC.value(), messageDto);
            return 1;
        }
        return 0;
    }

    /**
     * Fixes the object type to USER and the product type to USER_ORGANIZATION; mode picks the
     * relation direction, and getSchoolByUserId passes POSITIVE to list the user's organizations.
     */
    @Override
    public List<UserOrganizationDto> list(long objectId, int mode) {
        return list(new ObjectIdParam(objectId, RelationTypeEnum.USER.intKey(), mode,ProductTypeEnum.USER_ORGANIZATION.intKey()));
    }

    /**
     * Returns null when the organization is missing; otherwise looks up the area by the
     * organization's area code.
     */
    @Override
    public AreaDto getAreaByOrganizationId(long objectId) {
        OrganizationDto organizationDto = organizationBaseService.get(objectId);
        if (Util.isEmpty(organizationDto)) {
            return null;
        }
        return areaBaseService.get(organizationDto.getAreaCode());
    }


    /**
     * A user whose role id equals the PARENT role key gets null without any organization lookup;
     * every other role falls through to getSchoolByUserId.
     */
    @Override
    public SchoolInfoDto getSchoolInfo(long userId) {
        long userRoleId = userRoleService.findRoleIdByUserId(userId);
        if(userRoleId == RoleTypeEnum.PARENT.intKey()){
            return null;
        }
        return getSchoolByUserId(userId);
    }

    /**
     * Lists users linked to the organization in the reverse direction, with users as masters, then
     * keeps those the role service reports as students. An empty result becomes null rather than
     * an empty list.
     */
    @Override
    public List<Long> getStudentIdByOrganizationId(long organizationId) {
        List<RelationDto> list =relationUnilateralBaseService.list(new ObjectIdParam(organizationId, RelationTypeEnum.ORGANIZATION.intKey(), RelationModeEnum.REVERSE.intKey(), ProductTypeEnum.USER_ORGANIZATION.intKey()));
        List<Long> studentIdList = userRoleService.listStudentByUserIdList(list.stream().map(p -> p.getMasterId()).collect(Collectors.toList()));
        if(Util.isEmpty(studentIdList)){
            return null;
        }
        return studentIdList;
    }

    /**
     * When a user has several organizations, only the first one in the list becomes the school; a
     * user with none gets null.
     */
    @Override
    public SchoolInfoDto getSchoolByUserId(long userId) {
        List<UserOrganizationDto> organizationDtoList = this.list(userId,RelationModeEnum.POSITIVE.intKey());
        if(Util.isEmpty(organizationDtoList)){
            return null;
        }
        UserOrganizationDto userOrganizationDto = organizationDtoList.get(0);
        SchoolInfoDto schoolInfoDto = new SchoolInfoDto();
        schoolInfoDto.setId(userOrganizationDto.getOrganizationId());
        schoolInfoDto.setName(userOrganizationDto.getOrganizationName());
        schoolInfoDto.setSchoolType(userOrganizationDto.getSchoolType());
        String code = userOrganizationDto.getAreaCode();
        // Spring copies the place info's readable properties onto same-named writable properties
        // of schoolInfoDto. Because this runs after id, name and school type are set, a same-named
        // place property would replace them.
        BeanUtils.copyProperties(this.getPlaceInfo(code), schoolInfoDto);
        return schoolInfoDto;
    }

    /**
     * Resolves each user separately through the single-user lookup, in the order of userIds. Users
     * whose converted DTO is empty are skipped, so the result can be shorter than the input. Empty
     * input returns the shared immutable Collections.EMPTY_LIST.
     */
    @Override
    public List<UserSchoolInfoDto> getSchoolByUserId(List<Long> userIds) {
        if(Util.isEmpty(userIds)){
            return Collections.EMPTY_LIST;
        }
        List<UserSchoolInfoDto> result = new ArrayList<>();
        for(Long userId:userIds){
            UserSchoolInfoDto dto  = BeanTransferUtil.toObject(getSchoolByUserId(userId),UserSchoolInfoDto.class);
            if(!Util.isEmpty(dto)){
                dto.setUserId(userId);
                result.add(dto);
            }
        }
        return result;
    }

    /**
     * Delegates the area-code lookup to the area business service.
     */
    @Override
    public PlaceInfoDto getPlaceInfo(String areaCode) {
        return areaBizService.getPlaceInfo(areaCode);
    }

    /**
     * The count is computed entirely by RelationExtendDao from the search keyword param.
     */
    @Override
    public int getOrganizationUserCount(UserSeachKeywordParam seachParam) {
        return relationExtendDao.getOrganizationUserCount(seachParam);
    }

    /**
     * Teachers are selected by term and subject scope entirely in RelationExtendDao, with no extra
     * filtering here.
     */
    @Override
    public List<UserOrganizationDto> listSubjectTeacher(UserSchoolTermSubjectParam param) {
        return relationExtendDao.findTeacherByTermSubjectScope(param);
    }
}
