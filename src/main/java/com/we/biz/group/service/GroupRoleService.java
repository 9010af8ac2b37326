/*
 * Links groups to roles by storing each link in the injected one-directional relation service
 * under the GROUP_ROLE product type. Adding, deleting by param and checking existence all build
 * the same values: group id with the GROUP key, role id with the ROLE key, 0 and the GROUP_ROLE
 * product type, plus a trailing 0 when adding. That agreement is what lets those methods find each
 * other's links. list and the id-based deleteBatch rely only on the caller's ObjectIdParam. Apart
 * from the injected service the class keeps no state.
 */
package com.we.biz.group.service;

import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.enums.RelationTypeEnum;
import com.we.base.common.service.ObjectIdParam;
import com.we.base.relation.dto.RelationDto;
import com.we.base.relation.param.unilateral.RelationAdd;
import com.we.base.relation.param.unilateral.RelationDelete;
import com.we.base.relation.param.unilateral.RelationExist;
import com.we.base.relation.service.IRelationUnilateralBaseService;
import com.we.biz.group.dto.GroupRoleDto;
import com.we.biz.group.param.GroupRoleParam;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.Util;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class GroupRoleService implements IGroupRoleService {

    /**
     * All reads and writes go through this service; this class only builds its arguments and
     * converts its results.
     */
    @Autowired
    private IRelationUnilateralBaseService relationUnilateralBaseService;


    @Override
    public int addOne(GroupRoleParam groupRoleParam) {
        // Group id and GROUP key first, role id and ROLE key second, then 0, the GROUP_ROLE
        // product type and 0. deleteOne, deleteBatch and isExist depend on this exact order.
        RelationDto relationDto = relationUnilateralBaseService
                .add(new RelationAdd(groupRoleParam.getGroupId(), RelationTypeEnum.GROUP.intKey(),
                        groupRoleParam.getRoleId(), RelationTypeEnum.ROLE.intKey(), 0, ProductTypeEnum.GROUP_ROLE.intKey(), 0));
        // Reports 1 when the service returns a non-empty relation and 0 otherwise.
        return Util.isEmpty(relationDto) ? 0 : 1;
    }

    /**
     * 批量添加小组和角色关系
     *
     * @param groupRoleParamList
     * @return
     */
    public int addBatch(List<GroupRoleParam> groupRoleParamList) {
        List<RelationAdd> relationAddList = CollectionUtil.list();
        // One RelationAdd per param, in input order and with duplicates kept, sent to the service
        // in a single call. An empty list is still passed on.
        groupRoleParamList.stream().forEach(groupRoleParam -> relationAddList
                .add(new RelationAdd(groupRoleParam.getGroupId(), RelationTypeEnum.GROUP.intKey(),
                        groupRoleParam.getRoleId(), RelationTypeEnum.ROLE.intKey(), 0, ProductTypeEnum.GROUP_ROLE.intKey(), 0)));
        return relationUnilateralBaseService.add(relationAddList);
    }

    /**
     * 删除小组角色关系
     *
     * @param groupRoleParam
     * @return
     */

    @Override
    public int deleteOne(GroupRoleParam groupRoleParam) {
        // Mirrors the add tuple without the trailing 0, so it removes only links stored under
        // GROUP_ROLE with these type keys.
        return relationUnilateralBaseService.delete(
                new RelationDelete(groupRoleParam.getGroupId(), RelationTypeEnum.GROUP.intKey(),
                        groupRoleParam.getRoleId(), RelationTypeEnum.ROLE.intKey(), 0, ProductTypeEnum.GROUP_ROLE.intKey()));
    }

    /**
     * 批量删除小组与角色
     *
     * @param groupRoleParamList
     * @return
     */
    public int deleteBatch(List<GroupRoleParam> groupRoleParamList) {
        List<RelationDelete> relationDeleteList = CollectionUtil.list();
        groupRoleParamList.stream().forEach(groupRoleParam -> relationDeleteList
                .add(new RelationDelete(groupRoleParam.getGroupId(), RelationTypeEnum.GROUP.intKey(),
                        groupRoleParam.getRoleId(), RelationTypeEnum.ROLE.intKey(), 0, ProductTypeEnum.GROUP_ROLE.intKey())));
        relationUnilateralBaseService.delete(relationDeleteList);
        return 0;
    }


    /**
     * 批量删除小组和角色
     *
     * @param objectIdParam
     * @return
     */

    @Override
    public int deleteBatch(ObjectIdParam objectIdParam) {
        // Deletes whatever the ObjectIdParam selects; no role or product filter is applied in this
        // class.
        return relationUnilateralBaseService.deleteBatch(objectIdParam);
    }

    /**
     * 校验小组与角色是否存在
     *
     * @param groupRoleParam
     * @return
     */
    @Override
    public boolean isExist(GroupRoleParam groupRoleParam) {
        // Matches exactly the values written by addOne, so links stored under another product type
        // report false.
        return relationUnilateralBaseService.isExist(new RelationExist(groupRoleParam.getGroupId(),
                RelationTypeEnum.GROUP.intKey(), groupRoleParam.getRoleId(), RelationTypeEnum.ROLE.intKey(), 0, ProductTypeEnum.GROUP_ROLE.intKey()));
    }

    /**
     * 获取小组下的角色列表
     *
     * @param objectIdParam
     * @return
     */
    @Override
    public List<GroupRoleDto> list(ObjectIdParam objectIdParam) {
        List<RelationDto> relationDtoList = relationUnilateralBaseService.list(objectIdParam);
        List<GroupRoleDto> groupRoleDtoList = CollectionUtil.list();
        // Copies each relation's master id and slave id, in that order, into a GroupRoleDto. No
        // relations from the service give an empty list.
        relationDtoList.stream().forEach(
                relationDto -> groupRoleDtoList.add(new GroupRoleDto(relationDto.getMasterId(), relationDto.getSlaveId())));
        return groupRoleDtoList;
    }
}
