/*
 * Stores and reads term-to-module links as one-sided relations through the injected relation base
 * service, always with the term id as master of type TERM, the module detail id as slave of type
 * MODULE, and product type TERM_MODULE. Add, delete and existence calls each turn a
 * TermModuleParam into the matching RelationAdd, RelationDelete or RelationExist and delegate.
 * Listing turns an id and a direction into an ObjectIdParam and maps each returned relation into a
 * TermModuleDto. The class holds no state of its own besides the relation service.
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
import com.we.biz.module.dto.TermModuleDto;
import com.we.biz.module.param.TermModuleParam;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.ExceptionUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 学段模块实现类
 */
@Service
public class TermModuleService implements ITermModuleService {

    @Autowired
    private IRelationUnilateralBaseService relationUnilateralBaseService;

    @Override
    public List<TermModuleDto> list(long objectId, int mode) {
        // Only the POSITIVE and REVERSE directions are accepted; any other mode value raises a
        // business exception before any query is made.
        if (mode != RelationModeEnum.POSITIVE.intKey() && mode != RelationModeEnum.REVERSE.intKey()) {
            throw ExceptionUtil.bEx("请传入正确的参数类型");
        }
        ObjectIdParam objectIdParam = null;
        // In positive mode objectId is tagged as a TERM id; in reverse mode it is tagged as a
        // MODULE id. Both use the TERM_MODULE product type, so only term-module links are
        // searched.
        if (mode == RelationModeEnum.POSITIVE.intKey()) {
            objectIdParam = new ObjectIdParam(objectId, RelationTypeEnum.TERM.intKey(), mode, ProductTypeEnum.TERM_MODULE.intKey());
        } else {
            objectIdParam = new ObjectIdParam(objectId, RelationTypeEnum.MODULE.intKey(), mode, ProductTypeEnum.TERM_MODULE.intKey());
        }
        return list(objectIdParam);
    }

    @Override
    public int addOne(TermModuleParam relationParam) {
        // Whatever the base service's add returns is discarded, and this method returns 0 in every
        // case.
        relationUnilateralBaseService.add(new RelationAdd(relationParam.getTermId(), RelationTypeEnum.TERM.intKey(),
                relationParam.getModuleDetailId(), RelationTypeEnum.MODULE.intKey(), 0,
                ProductTypeEnum.TERM_MODULE.intKey(), 0,
                relationParam.getCurrentUserId(), relationParam.getCurrentAppId()));
        return 0;
    }

    @Override
    public int addBatch(List<TermModuleParam> relationParamList) {
        // One RelationAdd is built per param, in input order, and all are sent in a single call
        // whose int result is returned as is. An empty input list is passed on as an empty list.
        List<RelationAdd> relationAddList = CollectionUtil.list();
        relationParamList.stream().forEach(relationParam -> {
            relationAddList.add(new RelationAdd(relationParam.getTermId(), RelationTypeEnum.TERM.intKey(),
                    relationParam.getModuleDetailId(), RelationTypeEnum.MODULE.intKey(), 0,
                    ProductTypeEnum.TERM_MODULE.intKey(), 0,
                    relationParam.getCurrentUserId(), relationParam.getCurrentAppId()));
        });
        return relationUnilateralBaseService.add(relationAddList);
    }

    @Override
    public int deleteOne(TermModuleParam relationParam) {
        return relationUnilateralBaseService.delete(new RelationDelete(relationParam.getTermId(), RelationTypeEnum.TERM.intKey(),
                relationParam.getModuleDetailId(), RelationTypeEnum.MODULE.intKey(), 0, ProductTypeEnum.TERM_MODULE.intKey()));
    }

    public int deleteBatch(List<TermModuleParam> relationParamList) {
        List<RelationDelete> relationDeleteList = CollectionUtil.list();
        relationParamList.stream().forEach(termModuleParam -> {
            relationDeleteList.add(new RelationDelete(termModuleParam.getTermId(), RelationTypeEnum.TERM.intKey(),
                    termModuleParam.getModuleDetailId(), RelationTypeEnum.MODULE.intKey(), 0, ProductTypeEnum.TERM_MODULE.intKey()));
        });
        relationUnilateralBaseService.delete(relationDeleteList);
        return 0;
    }

    @Override
    public int deleteBatch(ObjectIdParam objectIdParam) {
        // All relations matching the selector are removed by the base service; nothing is checked
        // or mapped here.
        return relationUnilateralBaseService.deleteBatch(objectIdParam);
    }

    @Override
    public boolean isExist(TermModuleParam relationParam) {
        return relationUnilateralBaseService.isExist(new RelationExist(relationParam.getTermId(), RelationTypeEnum.TERM.intKey(),
                relationParam.getModuleDetailId(), RelationTypeEnum.MODULE.intKey(), 0, ProductTypeEnum.TERM_MODULE.intKey()));
    }

    @Override
    public List<TermModuleDto> list(ObjectIdParam objectIdParam) {
        // Each RelationDto becomes a TermModuleDto built from its master id and then its slave id.
        // The output keeps the order of the base service's list, and an empty result gives an
        // empty list.
        List<RelationDto> relationDtoList = relationUnilateralBaseService.list(objectIdParam);
        List<TermModuleDto> list = CollectionUtil.list();
        relationDtoList.stream().forEach(relationDto -> {
            list.add(new TermModuleDto(relationDto.getMasterId(), relationDto.getSlaveId()));
        });
        return list;
    }
}
