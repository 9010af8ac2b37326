/*
 * Links groups to classes by storing each link as a relation in the injected one-directional
 * relation service, tagged with the GROUP_CLASS product type. addOne, addBatch, deleteOne,
 * deleteBatch by list and isExist all build the same argument tuple: group id with the GROUP type,
 * class id with the CLASS type, 0, the product type, and for adds a trailing 0. That shared tuple
 * is what lets a link written by one call be found or removed by the others. list and the id-based
 * deleteBatch pass the caller's ObjectIdParam straight through instead. The class holds no state
 * beyond the injected service.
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
import com.we.biz.group.dto.GroupClassDto;
import com.we.biz.group.param.GroupClassParam;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.Util;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class GroupClassService implements IGroupClassService {

    /**
     * Every method delegates to this service, so the service alone decides how links are stored,
     * matched and counted.
     */
    @Autowired
    private IRelationUnilateralBaseService relationUnilateralBaseService;

    @Override
    public int addOne(GroupClassParam groupClassParam) {
        // Group fields come first and class fields second, in the same order as deleteOne and
        // isExist. Swapping them, or changing a type key or the product type, would leave the
        // added link unmatched by those calls.
        RelationDto relationDto = relationUnilateralBaseService.add(
                new RelationAdd(groupClassParam.getGroupId(), RelationTypeEnum.GROUP.intKey(),
                        groupClassParam.getClassId(), RelationTypeEnum.CLASS.intKey(), 0,
                        ProductTypeEnum.GROUP_CLASS.intKey(), 0));
        // Turns the returned relation into a count: a non-empty result gives 1, an empty one gives
        // 0.
        return Util.isEmpty(relationDto) ? 0 : 1;
    }

    /**
     * 批量添加小组班级关系
     *
     * @param groupClassParamList
     * @return
     */
    public int addBatch(List<GroupClassParam> groupClassParamList) {
        List<RelationAdd> relationAddList = CollectionUtil.list();
        // Builds one RelationAdd per param in input order, without removing duplicates. A null
        // list throws at stream(); an empty list sends an empty list to the service.
        groupClassParamList.stream().forEach(groupClassParam -> relationAddList
                .add(new RelationAdd(groupClassParam.getGroupId(), RelationTypeEnum.GROUP.intKey(),
                        groupClassParam.getClassId(), RelationTypeEnum.CLASS.intKey(), 0,
                        ProductTypeEnum.GROUP_CLASS.intKey(), 0)));
        return relationUnilateralBaseService.add(relationAddList);
    }

    /**
     * 删除小组班级关系
     *
     * @param groupClassParam
     * @return
     */
    @Override
    public int deleteOne(GroupClassParam groupClassParam) {
        return relationUnilateralBaseService.delete(
                new RelationDelete(groupClassParam.getGroupId(), RelationTypeEnum.GROUP.intKey(),
                        groupClassParam.getClassId(), RelationTypeEnum.CLASS.intKey(), 0,
                        ProductTypeEnum.GROUP_CLASS.intKey()));
    }

    /**
     * 批量删除小组班级
     *
     * @param groupClassParamList
     * @return
     */
    public int deleteBatch(List<GroupClassParam> groupClassParamList) {
        List<RelationDelete> relationDeleteList = CollectionUtil.list();
        groupClassParamList.stream().forEach(
                groupClassParam -> relationDeleteList.add(new RelationDelete(groupClassParam.getGroupId(),
                        RelationTypeEnum.GROUP.intKey(), groupClassParam.getClassId(),
                        RelationTypeEnum.CLASS.intKey(), 0, ProductTypeEnum.GROUP_CLASS.intKey())));
        relationUnilateralBaseService.delete(relationDeleteList);
        return 0;
    }

    /**
     * 批量删除小组班级
     *
     * @param objectIdParam
     * @return
     */
    @Override
    public int deleteBatch(ObjectIdParam objectIdParam) {
        // The caller's ObjectIdParam goes through unchanged, and no GROUP_CLASS product type is
        // added, so what gets deleted depends only on that param.
        return relationUnilateralBaseService.deleteBatch(objectIdParam);
    }

    /**
     * 校验小组班级关系是否存在
     *
     * @param groupClassParam
     * @return
     */
    @Override
    public boolean isExist(GroupClassParam groupClassParam) {
        // Matches on the same six values that addOne writes, so a link only counts as existing if
        // it was added with this product type and these type keys.
        return relationUnilateralBaseService.isExist(new RelationExist(groupClassParam.getGroupId(),
                RelationTypeEnum.GROUP.intKey(), groupClassParam.getClassId(), RelationTypeEnum.CLASS.intKey(), 0,
                ProductTypeEnum.GROUP_CLASS.intKey()));
    }

    /**
     * 获取小组下的班级列表
     *
     * @param objectIdParam
     * @return
     */
    @Override
    public List<GroupClassDto> list(ObjectIdParam objectIdParam) {
        List<RelationDto> relationDtoList = relationUnilateralBaseService.list(objectIdParam);
        List<GroupClassDto> groupClassDtoList = CollectionUtil.list();
        // Copies each relation's master id and slave id, in that order, into a GroupClassDto. An
        // empty relation list yields an empty result.
        relationDtoList.stream().forEach(
                relationDto -> groupClassDtoList.add(new GroupClassDto(relationDto.getMasterId(), relationDto.getSlaveId())));
        return groupClassDtoList;
    }
}
