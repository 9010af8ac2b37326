/*
 * Stores links between an access id and an operate id as generic one-way relation records, and
 * hands every read and write to one relation service. Each single or batch call builds a
 * RelationAdd, RelationDelete or RelationExist. Its master is the access id typed ACCESS, its
 * slave is the operate id typed OPERATE, and its product type is ACCESS_OPERATE. Lookups and bulk
 * deletes by object id pass straight through.
 */
package com.we.biz.access.service;

import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.enums.RelationTypeEnum;
import com.we.base.common.service.ObjectIdParam;
import com.we.base.relation.dto.RelationDto;
import com.we.base.relation.param.unilateral.RelationAdd;
import com.we.base.relation.param.unilateral.RelationDelete;
import com.we.base.relation.param.unilateral.RelationExist;
import com.we.base.relation.service.IRelationUnilateralBaseService;
import com.we.biz.access.dto.AccessOperateDto;
import com.we.biz.access.param.AccessOperateParam;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.Util;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AccessOperateService implements IAccessOperateService {

    /**
     * The only collaborator: every method delegates here, so the class keeps no state of its own.
     */
    @Autowired
    private IRelationUnilateralBaseService relationUnilateralBaseService;

    @Override
    public int addOne(AccessOperateParam accessOperateParam) {
        // After the ids, the arguments keep fixed positions: a zero, ACCESS_OPERATE as the product
        // type, another zero, then the caller's user and app ids.
        RelationDto relationDto = relationUnilateralBaseService.add(new RelationAdd(accessOperateParam.getAccessId(), RelationTypeEnum.ACCESS.intKey(), accessOperateParam.getOperateId(), RelationTypeEnum.OPERATE.intKey(), 0, ProductTypeEnum.ACCESS_OPERATE.intKey(), 0, accessOperateParam.getCurrentUserId(), accessOperateParam.getCurrentAppId()));
        // Gives 1 when the service returns a RelationDto that Util.isEmpty does not report empty,
        // and 0 otherwise.
        return Util.isEmpty(relationDto) ? 0 : 1;
    }

    public int addBatch(List<AccessOperateParam> relationParamList) {
        List<RelationAdd> relationAddList = CollectionUtil.list();
        // One RelationAdd per param, in list order, laid out as in addOne. An empty input still
        // reaches the service as an empty list. A null input throws NullPointerException at
        // stream().
        relationParamList.stream().forEach(
                relationParam -> relationAddList.add(
                        new RelationAdd(relationParam.getAccessId(), RelationTypeEnum.ACCESS.intKey(), relationParam.getOperateId(), RelationTypeEnum.OPERATE.intKey(), 0, ProductTypeEnum.ACCESS_OPERATE.intKey(), 0, relationParam.getCurrentUserId(), relationParam.getCurrentAppId())));
        // The count returned is whatever the service reports for the whole list.
        return relationUnilateralBaseService.add(relationAddList);
    }

    @Override
    public int deleteOne(AccessOperateParam relationParam) {
        return relationUnilateralBaseService.delete(new RelationDelete(relationParam.getAccessId(), RelationTypeEnum.ACCESS.intKey(), relationParam.getOperateId(), RelationTypeEnum.OPERATE.intKey(), 0, ProductTypeEnum.ACCESS_OPERATE.intKey()));
    }

    public int deleteBatch(List<AccessOperateParam> relationParamList) {
        List<RelationDelete> relationDeleteList = CollectionUtil.list();
        // Builds one RelationDelete per param with the deleteOne layout, carrying no user or app
        // ids.
        relationParamList.stream().forEach(
                relationParam -> relationDeleteList.add(
                        new RelationDelete(relationParam.getAccessId(), RelationTypeEnum.ACCESS.intKey(), relationParam.getOperateId(), RelationTypeEnum.OPERATE.intKey(), 0, ProductTypeEnum.ACCESS_OPERATE.intKey())));
        relationUnilateralBaseService.delete(relationDeleteList);
        return 0;
    }

    @Override
    public int deleteBatch(ObjectIdParam objectIdParam) {
        return relationUnilateralBaseService.deleteBatch(objectIdParam);
    }

    @Override
    public boolean isExist(AccessOperateParam relationParam) {
        // Matches on the same ids, types and product type that addOne writes, leaving out the user
        // and app ids.
        return relationUnilateralBaseService.isExist(new RelationExist(relationParam.getAccessId(), RelationTypeEnum.ACCESS.intKey(), relationParam.getOperateId(), RelationTypeEnum.OPERATE.intKey(), 0, ProductTypeEnum.ACCESS_OPERATE.intKey()));
    }

    @Override
    public List<AccessOperateDto> list(ObjectIdParam objectIdParam) {
        List<RelationDto> relationDtoList = relationUnilateralBaseService.list(objectIdParam);
        List<AccessOperateDto> accessOperateDtoList = CollectionUtil.list();
        // Each RelationDto becomes an AccessOperateDto from its master id, then its slave id,
        // keeping the service's order.
        relationDtoList.stream().forEach(
                relationDto -> accessOperateDtoList.add(
                        new AccessOperateDto(relationDto.getMasterId(), relationDto.getSlaveId())));
        return accessOperateDtoList;
    }
}
