/*
 * Maintains role-to-module links in the shared unilateral relation store, keyed with ROLE on one
 * side, MODULE on the other and ROLE_MODULE as the product type. Adds, deletes, existence checks
 * and listings build relation parameters with that fixed triple and forward them to the injected
 * relation service. list(objectId, mode) validates the mode, chooses whether objectId is a role or
 * a module, and delegates to list(ObjectIdParam). Two extra methods pass physical deletes by
 * master or slave id straight through, and these take their type and product type from the caller
 * rather than fixing ROLE_MODULE.
 */
package com.we.biz.module.service;

import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.enums.RelationModeEnum;
import com.we.base.common.enums.RelationTypeEnum;
import com.we.base.common.service.ObjectIdParam;
import com.we.base.relation.dto.RelationDto;
import com.we.base.relation.param.unilateral.RelationAdd;
import com.we.base.relation.param.unilateral.RelationDelete;
import com.we.base.relation.param.unilateral.RelationDeleteByMasterId;
import com.we.base.relation.param.unilateral.RelationDeleteBySlaveId;
import com.we.base.relation.param.unilateral.RelationExist;
import com.we.base.relation.service.IRelationUnilateralBaseService;
import com.we.biz.module.dto.RoleModuleDto;
import com.we.biz.module.param.RoleModuleParam;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.ExceptionUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RoleModuleService implements IRoleModuleService {
    /**
     * The single backing service; key values used on add must match those used on delete and
     * isExist for the rows to line up.
     */
    @Autowired
    private IRelationUnilateralBaseService relationUnilateralBaseService;

    public List<RoleModuleDto> list(long objectId, int mode) {
        // Rejects any mode other than POSITIVE or REVERSE by throwing the business exception from
        // ExceptionUtil.bEx.
        if (mode != RelationModeEnum.POSITIVE.intKey() && mode != RelationModeEnum.REVERSE.intKey()) {
            throw ExceptionUtil.bEx("请传入正确的参数类型");
        }
        ObjectIdParam objectIdParam = null;
        // POSITIVE treats objectId as a role id and REVERSE treats it as a module id, both scoped
        // to ROLE_MODULE.
        if (mode == RelationModeEnum.POSITIVE.intKey()) {
            objectIdParam = new ObjectIdParam(objectId, RelationTypeEnum.ROLE.intKey(),
                    mode, ProductTypeEnum.ROLE_MODULE.intKey());
        } else {
            objectIdParam = new ObjectIdParam(objectId, RelationTypeEnum.MODULE.intKey(),
                    mode, ProductTypeEnum.ROLE_MODULE.intKey());
        }
        return list(objectIdParam);
    }
    @Override
    public int addOne(RoleModuleParam relationParam) {
        relationUnilateralBaseService.add(new RelationAdd(relationParam.getRoleId(),
                RelationTypeEnum.ROLE.intKey(), relationParam.getModuleDetailId(), RelationTypeEnum.MODULE.intKey(),
                0, ProductTypeEnum.ROLE_MODULE.intKey(),
                0, relationParam.getCurrentUserId(), relationParam.getCurrentAppId()));
        // Always returns 0; the relation service's result is not passed on.
        return 0;
    }

    public int addBatch(List<RoleModuleParam> relationParamList) {
        List<RelationAdd> relationAddList = CollectionUtil.list();
        relationParamList.stream().forEach(relationParam -> {
            // Builds one RelationAdd per param, matching addOne's fixed types and zeros, and sends
            // them in a single call whose result is returned.
            relationAddList.add(new RelationAdd(relationParam.getRoleId(), RelationTypeEnum.ROLE.intKey(),
                    relationParam.getModuleDetailId(), RelationTypeEnum.MODULE.intKey(),
                    0, ProductTypeEnum.ROLE_MODULE.intKey(),
                    0, relationParam.getCurrentUserId(), relationParam.getCurrentAppId()));
        });
        return relationUnilateralBaseService.add(relationAddList);
    }

    @Override
    public int deleteOne(RoleModuleParam relationParam) {
        return relationUnilateralBaseService.delete(new RelationDelete(relationParam.getRoleId(),
                RelationTypeEnum.ROLE.intKey(), relationParam.getModuleDetailId(),
                RelationTypeEnum.MODULE.intKey(), 0,
                ProductTypeEnum.ROLE_MODULE.intKey()));
    }

    public int deleteBatch(List<RoleModuleParam> relationParamList) {
        List<RelationDelete> relationDeleteList = CollectionUtil.list();
        relationParamList.stream().forEach(roleModuleParam -> {
            relationDeleteList.add(new RelationDelete(roleModuleParam.getRoleId(), RelationTypeEnum.ROLE.intKey(),
                    roleModuleParam.getModuleDetailId(), RelationTypeEnum.MODULE.intKey(),
                    0, ProductTypeEnum.ROLE_MODULE.intKey()));
        });
        // The delete result is dropped and 0 is returned even when no rows matched.
        relationUnilateralBaseService.delete(relationDeleteList);
        return 0;
    }

    @Override
    public int deleteBatch(ObjectIdParam objectIdParam) {
        // Deletes using the object id, types, mode and product type exactly as the caller set them
        // in objectIdParam.
        return relationUnilateralBaseService.deleteBatch(objectIdParam);
    }

    @Override
    public boolean isExist(RoleModuleParam relationParam) {
        return relationUnilateralBaseService.isExist(new RelationExist(relationParam.getRoleId(),
                RelationTypeEnum.ROLE.intKey(), relationParam.getModuleDetailId(),
                RelationTypeEnum.MODULE.intKey(), 0,
                ProductTypeEnum.ROLE_MODULE.intKey()));
    }

    @Override
    public List<RoleModuleDto> list(ObjectIdParam objectIdParam) {
        List<RelationDto> relationDtoList = relationUnilateralBaseService.list(objectIdParam);
        List<RoleModuleDto> list = CollectionUtil.list();
        relationDtoList.stream().forEach(relationDto -> {
            // Master id then slave id go into each DTO, preserving the service's order.
            list.add(new RoleModuleDto(relationDto.getMasterId(),relationDto.getSlaveId()));
        });
        return list;
    }

    public int deletePhysicsByMasterId(RelationDeleteByMasterId relationDeleteByMasterId) {
        // Rebuilds the parameter from only masterId, masterType and productType, so any other
        // state on the argument is not forwarded. The product type is the caller's, so this can
        // remove links outside ROLE_MODULE.
        return relationUnilateralBaseService.deletePhysicsByMasterId(new RelationDeleteByMasterId(relationDeleteByMasterId.getMasterId(),
                relationDeleteByMasterId.getMasterType(),relationDeleteByMasterId.getProductType()));
    }

    public int deletePhysicsBySlaveId(RelationDeleteBySlaveId relationDeleteBySlaveId) {
        // Same as the master-id variant but keyed on slaveId, slaveType and the caller's
        // productType.
        return relationUnilateralBaseService.deletePhysicsBySlaveId(new RelationDeleteBySlaveId(relationDeleteBySlaveId.getSlaveId(),
                relationDeleteBySlaveId.getSlaveType(),relationDeleteBySlaveId.getProductType()));
    }
}
