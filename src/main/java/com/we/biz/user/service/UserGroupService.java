/*
 * Manages user-to-group membership stored as one-way relation records of the USER_GROUP product
 * type, from a user to a group. Add, delete and existence checks turn a UserGroupParam into the
 * matching relation parameter and pass it to the relation service. list reads relations back and
 * resolves each group's name through the group service. The batch methods collect one parameter
 * list and send it in a single call.
 */
package com.we.biz.user.service;

import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.enums.RelationTypeEnum;
import com.we.base.common.service.ObjectIdParam;
import com.we.base.group.dto.GroupDto;
import com.we.base.group.service.IGroupBaseService;
import com.we.base.relation.dto.RelationDto;
import com.we.base.relation.param.unilateral.RelationAdd;
import com.we.base.relation.param.unilateral.RelationDelete;
import com.we.base.relation.param.unilateral.RelationExist;
import com.we.base.relation.service.IRelationUnilateralBaseService;
import com.we.biz.user.dto.UserGroupDto;
import com.we.biz.user.param.UserGroupParam;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.ds.DataSource;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户组服务
 */
@Service
@DataSource("userDataSource")
public class UserGroupService implements IUserGroupService {

    /**
     * Holds the user-group links; every add, delete, existence and list call goes through it.
     */
    @Autowired
    private IRelationUnilateralBaseService relationUnilateralBaseService;

    /**
     * Used only by list, to turn group ids into group names.
     */
    @Autowired
    private IGroupBaseService groupBaseService;

    /**
     * 用户添加组
     *
     * @param userGroupParam 用户分组的信息
     * @return 是否添加分组
     */
    @Override
    public int addOne(UserGroupParam userGroupParam) {
        // The relation records the leader value and the acting user and app. The method returns 1
        // when the service returns a relation and 0 when it returns empty.
        RelationDto relationDto = relationUnilateralBaseService.add(
                new RelationAdd(userGroupParam.getUserId(), RelationTypeEnum.USER.intKey(), userGroupParam.getGroupId(),
                        RelationTypeEnum.GROUP.intKey(), 0, ProductTypeEnum.USER_GROUP.intKey(), 0,
                        "", "", userGroupParam.getLeader(), 0, null,userGroupParam.getCurrentUserId(),
                        userGroupParam.getCurrentAppId()));
        return Util.isEmpty(relationDto)?0:1;
    }

    /**
     * 批量添加组
     *
     * @param userGroupParamList 用户分组参数的集合
     * @return 批量添加分组的数量
     */
    public int addBatch(List<UserGroupParam> userGroupParamList) {
        List<RelationAdd> relationAddList = CollectionUtil.list();
        // Batch entries use a shorter RelationAdd constructor that takes no leader value.
        userGroupParamList.stream().forEach(userGroupParam -> relationAddList.add(new RelationAdd(userGroupParam.getUserId(), RelationTypeEnum.USER.intKey(), userGroupParam.getGroupId(),
                RelationTypeEnum.GROUP.intKey(), 0, ProductTypeEnum.USER_GROUP.intKey(), 0,
                userGroupParam.getCurrentUserId(), userGroupParam.getCurrentAppId())));
        // The result is the count the relation service reports for the whole list.
        return relationUnilateralBaseService.add(relationAddList);
    }

    /**
     * 删除组
     *
     * @param userGroupParam 用户分组参数
     * @return 删除组的条数
     */
    @Override
    public int deleteOne(UserGroupParam userGroupParam) {
        // Deletes by user, group, relation types and the USER_GROUP product; the acting user is
        // not passed.
        return relationUnilateralBaseService.delete(new RelationDelete(userGroupParam.getUserId(), RelationTypeEnum.USER.intKey(), userGroupParam.getGroupId(),
                RelationTypeEnum.GROUP.intKey(), 0, ProductTypeEnum.USER_GROUP.intKey()));
    }

    /**
     * 批量删除组
     *
     * @param userGroupParamList 用户分组参数的集合
     * @return 删除组的条数
     */
    public int deleteBatch(List<UserGroupParam> userGroupParamList) {
        List<RelationDelete> relationDeleteList = CollectionUtil.list();
        userGroupParamList.stream().forEach(userGroupParam -> relationDeleteList.add(new RelationDelete(userGroupParam.getUserId(), RelationTypeEnum.USER.intKey(), userGroupParam.getGroupId(),
                RelationTypeEnum.GROUP.intKey(), 0, ProductTypeEnum.USER_GROUP.intKey())));
        return relationUnilateralBaseService.delete(relationDeleteList);
    }

    /**
     * 删除所有的组
     *
     * @param objectIdParam 用户id, 用户服务类型
     * @return 删除的条数
     */
    @Override
    public int deleteBatch(ObjectIdParam objectIdParam) {
        // Passes the ObjectIdParam through unchanged, so the caller's relation type, mode and
        // product decide which relations are removed.
        return relationUnilateralBaseService.deleteBatch(objectIdParam);
    }

    /**
     * 验证此用户分组是否存在
     *
     * @param userGroupParam 用户分组参数
     * @return 用户和分组的结构是否存在
     */
    @Override
    public boolean isExist(UserGroupParam userGroupParam) {
        return relationUnilateralBaseService.isExist(new RelationExist(userGroupParam.getUserId(), RelationTypeEnum.USER.intKey(),
                userGroupParam.getGroupId(), RelationTypeEnum.GROUP.intKey(), 0, ProductTypeEnum.USER_GROUP.intKey()));
    }

    /**
     * 用户组列表
     *
     * @param objectIdParam 用户id, 用户服务类型
     * @return 对应的信息集合
     */
    @Override
    public List<UserGroupDto> list(ObjectIdParam objectIdParam) {
        List<RelationDto> relationDtoList = relationUnilateralBaseService.list(objectIdParam);
        List<UserGroupDto>  userGroupDtoList =CollectionUtil.list();
        // One group lookup per relation; each result pairs the master id as the user with the
        // slave id and its group name.
        relationDtoList.stream().forEach(relationDto -> {
            GroupDto groupDto = groupBaseService.get(relationDto.getSlaveId());
            userGroupDtoList.add(new UserGroupDto(relationDto.getMasterId(),relationDto.getSlaveId(),groupDto.getName()));
        });
        return userGroupDtoList;
    }

    /**
     * 用户组列表
     *
     * @param objectId 用户id
     * @param mode     单双向
     * @return 对应的信息集合
     */
    public List<UserGroupDto> list(long objectId, int mode) {
        // Fixes the relation type to USER and the product to USER_GROUP; mode picks the relation
        // direction.
        return list(new ObjectIdParam(objectId, RelationTypeEnum.USER.intKey(), mode, ProductTypeEnum.USER_GROUP.intKey()));
    }
}
