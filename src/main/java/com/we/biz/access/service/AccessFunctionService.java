/*
 * Stores links between an access id and a function id as generic one-way relation records, and
 * hands every read and write to one relation service. Each single or batch call builds a
 * RelationAdd, RelationDelete or RelationExist. Its master is the access id typed ACCESS, its
 * slave is the function id typed FUNCTION, and its product type is ACCESS_FUNCTION. Lookups and
 * bulk deletes by object id pass straight through.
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
import com.we.biz.access.dto.AccessFunctionDto;
import com.we.biz.access.param.AccessFunctionParam;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.Util;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AccessFunctionService implements IAccessFunctionService {

    /**
     * The only collaborator: every method delegates here, so the class keeps no state of its own.
     */
    @Autowired
    private IRelationUnilateralBaseService relationUnilateralBaseService;

    @Override
    public int addOne(AccessFunctionParam accessFunctionParam) {
        // After the ids, the arguments keep fixed positions: a zero, ACCESS_FUNCTION as the
        // product type, another zero, then the caller's user and app ids.
        RelationDto relationDto = relationUnilateralBaseService.add(new RelationAdd(accessFunctionParam.getAccessId(), RelationTypeEnum.ACCESS.intKey(), accessFunctionParam.getFunctionId(), RelationTypeEnum.FUNCTION.intKey(), 0, ProductTypeEnum.ACCESS_FUNCTION.intKey(), 0, accessFunctionParam.getCurrentUserId(), accessFunctionParam.getCurrentAppId()));
        // The returned record becomes a count: 1 when a non-empty RelationDto comes back, 0 when
        // Util.isEmpty reports it empty.
        return Util.isEmpty(relationDto) ? 0 : 1;
    }

    public int addBatch(List<AccessFunctionParam> relationParamList) {
        List<RelationAdd> relationAddList = CollectionUtil.list();
        // Builds one RelationAdd per param, in list order, laid out as in addOne. An empty input
        // yields an empty list that is still passed on. A null input throws NullPointerException
        // at stream().
        relationParamList.stream().forEach(
                relationParam -> relationAddList.add(
                        new RelationAdd(relationParam.getAccessId(), RelationTypeEnum.ACCESS.intKey(), relationParam.getFunctionId(), RelationTypeEnum.FUNCTION.intKey(), 0, ProductTypeEnum.ACCESS_FUNCTION.intKey(), 0, relationParam.getCurrentUserId(), relationParam.getCurrentAppId())));
        return relationUnilateralBaseService.add(relationAddList);
    }

    @Override
    public int deleteOne(AccessFunctionParam accessFunctionParam) {
        return relationUnilateralBaseService.delete(new RelationDelete(accessFunctionParam.getAccessId(), RelationTypeEnum.ACCESS.intKey(), accessFunctionParam.getFunctionId(), RelationTypeEnum.FUNCTION.intKey(), 0, ProductTypeEnum.ACCESS_FUNCTION.intKey()));
    }

    public int deleteBatch(List<AccessFunctionParam> relationParamList) {
        List<RelationDelete> relationDeleteList = CollectionUtil.list();
        // Same field layout as deleteOne, without user or app ids, one RelationDelete per param in
        // list order.
        relationParamList.stream().forEach(
                relationParam -> relationDeleteList.add(
                        new RelationDelete(relationParam.getAccessId(), RelationTypeEnum.ACCESS.intKey(), relationParam.getFunctionId(), RelationTypeEnum.FUNCTION.intKey(), 0, ProductTypeEnum.ACCESS_FUNCTION.intKey())));
        relationUnilateralBaseService.delete(relationDeleteList);
        return 0;
    }

    @Override
    public int deleteBatch(ObjectIdParam objectIdParam) {
        return relationUnilateralBaseService.deleteBatch(objectIdParam);
    }

    @Override
    public boolean isExist(AccessFunctionParam accessFunctionParam) {
        // Matches on the same ids, types and product type that addOne writes, leaving out the user
        // and app ids.
        return relationUnilateralBaseService.isExist(new RelationExist(accessFunctionParam.getAccessId(), RelationTypeEnum.ACCESS.intKey(), accessFunctionParam.getFunctionId(), RelationTypeEnum.FUNCTION.intKey(), 0, ProductTypeEnum.ACCESS_FUNCTION.intKey()));
    }

    @Override
    public List<AccessFunctionDto> list(ObjectIdParam objectIdParam) {
        List<RelationDto> relationDtoList = relationUnilateralBaseService.list(objectIdParam);
        List<AccessFunctionDto> accessFunctionDtoList = CollectionUtil.list();
        // Each RelationDto becomes an AccessFunctionDto built from its master id, then its slave
        // id, in the order the service returned them.
        relationDtoList.stream().forEach(
                relationDto -> accessFunctionDtoList.add(
                        new AccessFunctionDto(relationDto.getMasterId(), relationDto.getSlaveId())));
        return accessFunctionDtoList;
    }

}
