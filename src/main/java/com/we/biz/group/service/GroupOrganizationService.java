/*
 * Links groups to organizations through the injected one-directional relation service, storing
 * each link as a relation tagged with the GROUP_ORGANIZATION product type. Single and batch adds,
 * single and list-based deletes, and the existence check all build one shared tuple: group id with
 * the GROUP type, organization id with the ORGANIZATION type, 0, the product type, and for adds a
 * trailing 0. Because these methods agree on that tuple, a link created by one can be matched by
 * the others. list and the id-based deleteBatch forward the caller's ObjectIdParam and do no
 * matching of their own. No state is kept apart from the injected service.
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
import com.we.biz.group.dto.GroupOrganizationDto;
import com.we.biz.group.param.GroupOrganizationParam;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.Util;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class GroupOrganizationService implements IGroupOrganizationService {

    /**
     * The only collaborator; persistence, lookup and result counts all come from this service.
     */
    @Autowired
    private IRelationUnilateralBaseService relationUnilateralBaseService;


    @Override
    public int addOne(GroupOrganizationParam groupOrganizationParam) {
        // The argument order matters: group id and GROUP key first, organization id and
        // ORGANIZATION key second, then 0, the GROUP_ORGANIZATION product type and 0. deleteOne
        // and isExist rebuild this order, so any change must be mirrored there.
        RelationDto relationDto = relationUnilateralBaseService
                .add(new RelationAdd(groupOrganizationParam.getGroupId(), RelationTypeEnum.GROUP.intKey(),
                        groupOrganizationParam.getOrganizationId(), RelationTypeEnum.ORGANIZATION.intKey(), 0,
                        ProductTypeEnum.GROUP_ORGANIZATION.intKey(), 0));
        // A non-empty relation returned by the service counts as one added link (1); an empty one
        // counts as none (0).
        return Util.isEmpty(relationDto) ? 0 : 1;
    }

    /**
     * 批量添加小组组织关系
     *
     * @param groupOrganizationParamList
     * @return
     */
    public int addBatch(List<GroupOrganizationParam> groupOrganizationParamList) {
        List<RelationAdd> relationAddList = CollectionUtil.list();
        // Maps each param to a RelationAdd in input order and sends them all in one call.
        // Duplicates are not filtered out here; a null list fails at stream().
        groupOrganizationParamList.stream().forEach(groupOrganizationParam -> relationAddList
                .add(new RelationAdd(groupOrganizationParam.getGroupId(), RelationTypeEnum.GROUP.intKey(),
                        groupOrganizationParam.getOrganizationId(), RelationTypeEnum.ORGANIZATION.intKey(), 0,
                        ProductTypeEnum.GROUP_ORGANIZATION.intKey(), 0)));
        return relationUnilateralBaseService.add(relationAddList);
    }

    /**
     * 删除小组与组织关系
     *
     * @param groupOrganizationParam
     * @return
     */

    @Override
    public int deleteOne(GroupOrganizationParam groupOrganizationParam) {
        // Uses the add tuple without its trailing 0, so only links created with the
        // GROUP_ORGANIZATION product type and these two type keys match.
        return relationUnilateralBaseService.delete(new RelationDelete(
                groupOrganizationParam.getGroupId(), RelationTypeEnum.GROUP.intKey(),
                groupOrganizationParam.getOrganizationId(), RelationTypeEnum.ORGANIZATION.intKey(), 0,
                ProductTypeEnum.GROUP_ORGANIZATION.intKey()));
    }

    /**
     * 批量删除小组及组织
     *
     * @param groupOrganizationParamList
     * @return
     */
    public int deleteBatch(List<GroupOrganizationParam> groupOrganizationParamList) {
        List<RelationDelete> relationDeleteList = CollectionUtil.list();
        // Builds one RelationDelete per param, with the same fields as deleteOne, and sends the
        // whole list in a single service call.
        groupOrganizationParamList.stream().forEach(
                groupOrganizationParam -> relationDeleteList.add(new RelationDelete(groupOrganizationParam.getGroupId(),
                        RelationTypeEnum.GROUP.intKey(), groupOrganizationParam.getOrganizationId(),
                        RelationTypeEnum.ORGANIZATION.intKey(), 0, ProductTypeEnum.GROUP_ORGANIZATION.intKey())));
        relationUnilateralBaseService.delete(relationDeleteList);
        return 0;
    }

    /**
     * 批量删除组织小组关系
     *
     * @param objectIdParam
     * @return
     */

    @Override
    public int deleteBatch(ObjectIdParam objectIdParam) {
        // The ObjectIdParam is forwarded as is, with no GROUP_ORGANIZATION product type attached
        // here.
        return relationUnilateralBaseService.deleteBatch(objectIdParam);
    }

    /**
     * 校验小组与组织关系是否存在
     *
     * @param groupOrganizationParam
     * @return
     */
    @Override
    public boolean isExist(GroupOrganizationParam groupOrganizationParam) {
        // Checks for exactly the tuple that addOne and addBatch write, so links stored under
        // another product type or type key report false.
        return relationUnilateralBaseService.isExist(new RelationExist(groupOrganizationParam.getGroupId(),
                RelationTypeEnum.GROUP.intKey(), groupOrganizationParam.getOrganizationId(),
                RelationTypeEnum.ORGANIZATION.intKey(), 0, ProductTypeEnum.GROUP_ORGANIZATION.intKey()));
    }

    /**
     * 获取小组下的组织列表
     *
     * @param objectIdParam
     * @return
     */
    @Override
    public List<GroupOrganizationDto> list(ObjectIdParam objectIdParam) {
        List<RelationDto> relationDtoList = relationUnilateralBaseService.list(objectIdParam);
        List<GroupOrganizationDto> groupOrganizationDtoList = CollectionUtil.list();
        // Each relation becomes a GroupOrganizationDto built from its master id then its slave id.
        // The result keeps the service's order and is empty when the service returns no relations.
        relationDtoList.stream().forEach(relationDto -> groupOrganizationDtoList
                .add(new GroupOrganizationDto(relationDto.getMasterId(), relationDto.getSlaveId())));
        return groupOrganizationDtoList;
    }
}
