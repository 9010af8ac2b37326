/*
 * Stores class-to-organization links as generic one-way relation records through the injected
 * relation service, so this class keeps no state of its own. Each write or check builds a relation
 * whose master is the class id tagged with the CLASS relation type and whose slave is the
 * organization id tagged with ORGANIZATION, under the CLASS_ORGANIZATION product type. The list
 * method reads such records back and turns each master and slave id pair into a result object.
 */
package com.we.biz.classes.service;

import com.we.base.classes.dto.ClassOrganizationDto;
import com.we.base.classes.param.ClassOrganizationParam;
import com.we.base.classes.service.IClassOrganizationService;
import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.enums.RelationTypeEnum;
import com.we.base.common.service.ObjectIdParam;
import com.we.base.relation.dto.RelationDto;
import com.we.base.relation.param.unilateral.RelationAdd;
import com.we.base.relation.param.unilateral.RelationDelete;
import com.we.base.relation.param.unilateral.RelationExist;
import com.we.base.relation.service.IRelationUnilateralBaseService;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.Util;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 班级机构
 */
@Service
public class ClassOrganizationService implements IClassOrganizationService {

    /**
     * Shared by every method: all writes, deletes, checks and lookups go through it.
     */
    @Autowired
    private IRelationUnilateralBaseService relationUnilateralBaseService;

    @Override
    public int addOne(ClassOrganizationParam classOrganizationParam) {
        // Class id and its type come first, then the organization id and its type; deleteOne,
        // deleteBatch and isExist use the same order, so they match the records made here.
        RelationDto relationDto = relationUnilateralBaseService.add(new RelationAdd(classOrganizationParam.getClassId(), RelationTypeEnum.CLASS.intKey(), classOrganizationParam.getOrganizationId(), RelationTypeEnum.ORGANIZATION.intKey(), 0, ProductTypeEnum.CLASS_ORGANIZATION.intKey(), 0));
        // Turns the returned record into a flag: 1 when a record came back, 0 when it was empty.
        return Util.isEmpty(relationDto) ? 0 : 1;
    }

    public int addBatch(List<ClassOrganizationParam> classOrganizationParamList) {
        List<RelationAdd> relationAddList = CollectionUtil.list();
        // A null list throws from the stream call, while an empty list is handed on as an empty
        // batch.
        classOrganizationParamList.stream().forEach(classOrganizationParam -> relationAddList.add(new RelationAdd(classOrganizationParam.getClassId(), RelationTypeEnum.CLASS.intKey(), classOrganizationParam.getOrganizationId(), RelationTypeEnum.ORGANIZATION.intKey(), 0, ProductTypeEnum.CLASS_ORGANIZATION.intKey(),0)));
        // The base service's result is returned unchanged.
        return relationUnilateralBaseService.add(relationAddList);
    }

    @Override
    public int deleteOne(ClassOrganizationParam classOrganizationParam) {
        return relationUnilateralBaseService.delete(new RelationDelete(classOrganizationParam.getClassId(), RelationTypeEnum.CLASS.intKey(), classOrganizationParam.getOrganizationId(), RelationTypeEnum.ORGANIZATION.intKey(), 0, ProductTypeEnum.CLASS_ORGANIZATION.intKey()));
    }

    public int deleteBatch(List<ClassOrganizationParam> classOrganizationParamList) {
        List<RelationDelete> relationDeleteList = CollectionUtil.list();
        classOrganizationParamList.stream().forEach(classOrganizationParam -> relationDeleteList.add(new RelationDelete(classOrganizationParam.getClassId(), RelationTypeEnum.CLASS.intKey(), classOrganizationParam.getOrganizationId(), RelationTypeEnum.ORGANIZATION.intKey(), 0, ProductTypeEnum.CLASS_ORGANIZATION.intKey())));
        relationUnilateralBaseService.delete(relationDeleteList);
        return 0;

    }

    @Override
    public int deleteBatch(ObjectIdParam objectIdParam) {
        // Passes the id parameter straight through, so the records it removes are chosen by the
        // relation service.
        return relationUnilateralBaseService.deleteBatch(objectIdParam);
    }

    @Override
    public boolean isExist(ClassOrganizationParam classOrganizationParam) {
        // Uses the same ids, types and product type as addOne, so it checks for exactly the link
        // addOne would create.
        return relationUnilateralBaseService.isExist(new RelationExist(classOrganizationParam.getClassId(), RelationTypeEnum.CLASS.intKey(), classOrganizationParam.getOrganizationId(), RelationTypeEnum.ORGANIZATION.intKey(), 0, ProductTypeEnum.CLASS_ORGANIZATION.intKey()));
    }

    @Override
    public List<ClassOrganizationDto> list(ObjectIdParam objectIdParam) {
        List<RelationDto> relationDtoList = relationUnilateralBaseService.list(objectIdParam);
        List<ClassOrganizationDto> classOrganizationDtoList = CollectionUtil.list();
        // Keeps the order of the returned records and passes the master id first, then the slave
        // id. This matches the class-then-organization order used when writing, and an empty
        // result gives an empty list.
        relationDtoList.stream().forEach(relationDto -> classOrganizationDtoList.add(new ClassOrganizationDto(relationDto.getMasterId(), relationDto.getSlaveId())));
        return classOrganizationDtoList;
    }
}
