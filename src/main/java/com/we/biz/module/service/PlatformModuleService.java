/*
 * Maintains platform-to-module links in the shared unilateral relation store, always keyed with
 * PLATFORM on one side, MODULE on the other and PLATFORM_MODULE as the product type. Each method
 * turns a PlatformModuleParam or an ObjectIdParam into the matching relation parameter and
 * forwards it to the injected relation service. list(objectId, mode) checks the mode, picks which
 * side objectId belongs to, and delegates to list(ObjectIdParam), which maps the stored relations
 * into DTOs.
 */
package com.we.biz.module.service;

import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.enums.RelationModeEnum;
import com.we.base.common.enums.RelationTypeEnum;
import com.we.base.common.service.ObjectIdParam;
import com.we.base.relation.dto.RelationDto;
import com.we.base.relation.param.unilateral.RelationAdd;
import com.we.base.relation.param.unilateral.RelationDelete;
import com.we.base.relation.param.unilateral.RelationExist;
import com.we.base.relation.service.IRelationUnilateralBaseService;
import com.we.biz.module.dto.PlatformModuleDto;
import com.we.biz.module.param.PlatformModuleParam;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.ExceptionUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PlatformModuleService implements IPlatformModuleService {
    /**
     * The only collaborator; every add, delete, check and list goes through it with the
     * PLATFORM/MODULE/PLATFORM_MODULE triple.
     */
    @Autowired
    private IRelationUnilateralBaseService relationUnilateralBaseService;

    @Override
    public List<PlatformModuleDto> list(long objectId, int mode) {
        // Only POSITIVE and REVERSE are accepted; any other mode throws the business exception
        // from ExceptionUtil.bEx.
        if (mode != RelationModeEnum.POSITIVE.intKey() && mode != RelationModeEnum.REVERSE.intKey()) {
            throw ExceptionUtil.bEx("请传入正确的参数类型");
        }
        ObjectIdParam objectIdParam = null;
        // POSITIVE reads objectId as a platform id and REVERSE reads it as a module id; the
        // product type stays PLATFORM_MODULE either way.
        if (mode == RelationModeEnum.POSITIVE.intKey()) {
            objectIdParam = new ObjectIdParam(objectId, RelationTypeEnum.PLATFORM.intKey(),
                    mode, ProductTypeEnum.PLATFORM_MODULE.intKey());
        } else {
            objectIdParam = new ObjectIdParam(objectId, RelationTypeEnum.MODULE.intKey(),
                    mode, ProductTypeEnum.PLATFORM_MODULE.intKey());
        }
        return list(objectIdParam);
    }

    @Override
    public int addOne(PlatformModuleParam relationParam) {
        relationUnilateralBaseService.add(new RelationAdd(relationParam.getPlatformId(),
                RelationTypeEnum.PLATFORM.intKey(), relationParam.getModuleDetailId(), RelationTypeEnum.MODULE.intKey(),
                0, ProductTypeEnum.PLATFORM_MODULE.intKey(),
                0, relationParam.getCurrentUserId(), relationParam.getCurrentAppId()));
        // Returns 0 regardless of what the relation service returned for the add.
        return 0;
    }

    public int addBatch(List<PlatformModuleParam> relationParamList) {
        List<RelationAdd> relationAddList = CollectionUtil.list();
        relationParamList.stream().forEach(relationParam -> {
            // One RelationAdd per param with the same fixed types and zeros as addOne. An empty
            // list is still passed to the service as one empty call, and its return value is
            // passed back.
            relationAddList.add(new RelationAdd(relationParam.getPlatformId(), RelationTypeEnum.PLATFORM.intKey(),
                    relationParam.getModuleDetailId(), RelationTypeEnum.MODULE.intKey(),
                    0, ProductTypeEnum.PLATFORM_MODULE.intKey(),
                    0, relationParam.getCurrentUserId(), relationParam.getCurrentAppId()));
        });
        return relationUnilateralBaseService.add(relationAddList);
    }

    @Override
    public int deleteOne(PlatformModuleParam relationParam) {
        // Unlike addOne, this returns the relation service's own result for the delete.
        return relationUnilateralBaseService.delete(new RelationDelete(relationParam.getPlatformId(),
                RelationTypeEnum.PLATFORM.intKey(), relationParam.getModuleDetailId(),
                RelationTypeEnum.MODULE.intKey(), 0,
                ProductTypeEnum.PLATFORM_MODULE.intKey()));
    }

    public int deleteBatch(List<PlatformModuleParam> relationParamList) {
        List<RelationDelete> relationDeleteList = CollectionUtil.list();
        relationParamList.stream().forEach(platformModuleParam -> {
            relationDeleteList.add(new RelationDelete(platformModuleParam.getPlatformId(), RelationTypeEnum.PLATFORM.intKey(),
                    platformModuleParam.getModuleDetailId(), RelationTypeEnum.MODULE.intKey(),
                    0, ProductTypeEnum.PLATFORM_MODULE.intKey()));
        });
        // The service result is ignored, so this overload returns 0 even when nothing matched.
        relationUnilateralBaseService.delete(relationDeleteList);
        return 0;
    }

    @Override
    public int deleteBatch(ObjectIdParam objectIdParam) {
        // Uses the types and product type the caller set in objectIdParam, with no PLATFORM_MODULE
        // check here.
        return relationUnilateralBaseService.deleteBatch(objectIdParam);
    }

    @Override
    public boolean isExist(PlatformModuleParam relationParam) {
        return relationUnilateralBaseService.isExist(new RelationExist(relationParam.getPlatformId(),
                RelationTypeEnum.PLATFORM.intKey(), relationParam.getModuleDetailId(),
                RelationTypeEnum.MODULE.intKey(), 0,
                ProductTypeEnum.PLATFORM_MODULE.intKey()));
    }

    @Override
    public List<PlatformModuleDto> list(ObjectIdParam objectIdParam) {
        List<RelationDto> relationDtoList = relationUnilateralBaseService.list(objectIdParam);
        List<PlatformModuleDto> list = CollectionUtil.list();
        relationDtoList.stream().forEach(relationDto -> {
            // Each relation maps to one DTO of master id then slave id, keeping the service's
            // order.
            list.add(new PlatformModuleDto(relationDto.getMasterId(),relationDto.getSlaveId()));
        });
        return list;
    }
}
