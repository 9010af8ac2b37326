/*
 * Manages links between subjects and terms by storing each subject-term pair as a unilateral
 * relation tagged with the SUBJECT_TERM product type. Each relation puts the subject id with the
 * SUBJECT type first and the term id with the TERM type second. Add, delete and existence checks
 * build the matching relation parameter and hand it to the relation service. The batch forms
 * collect one parameter per pair before making a single call. Listing reads relations back through
 * an object-id query and fetches each subject's name from the subject service, and
 * getSubjectByTerm fills in that query for one term.
 */
package com.we.biz.subject.service;

import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.enums.RelationModeEnum;
import com.we.base.common.enums.RelationTypeEnum;
import com.we.base.common.enums.WeightEnum;
import com.we.base.common.service.ObjectIdParam;
import com.we.base.relation.dto.RelationDto;
import com.we.base.relation.param.unilateral.RelationAdd;
import com.we.base.relation.param.unilateral.RelationDelete;
import com.we.base.relation.param.unilateral.RelationExist;
import com.we.base.relation.service.IRelationUnilateralBaseService;
import com.we.base.subject.dto.SubjectDto;
import com.we.base.subject.service.ISubjectBaseService;
import com.we.biz.subject.dto.SubjectTermDto;
import com.we.biz.subject.param.SubjectTermParam;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.Util;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 科目文管
 *
 */
@Service
public class SubjectTermService implements ISubjectTermService {
    /**
     * Stores, removes and queries the subject-term relation rows; every method except
     * findBySubjectDto goes through it.
     */
    @Autowired
    private IRelationUnilateralBaseService relationUnilateralBaseService;

    /**
     * Used by list to resolve subject names and by findBySubjectDto.
     */
    @Autowired
    private ISubjectBaseService subjectBaseService;

    /**
     * 绑定文管与科目
     */
    @Override
    public int addOne(SubjectTermParam subjectTermParam) {
        // The same argument order and zero values appear in addBatch, deleteOne, deleteBatch and
        // isExist, so a change here must be mirrored there or the other methods will not match the
        // stored link.
        RelationDto relationDto = relationUnilateralBaseService.add(
                new RelationAdd(
                        subjectTermParam.getSubjectId(),
                        RelationTypeEnum.SUBJECT.intKey(),
                        subjectTermParam.getTermId(),
                        RelationTypeEnum.TERM.intKey(),
                        0,
                        ProductTypeEnum.SUBJECT_TERM.intKey(),
                        0
                )
        );
        // Turns the returned relation into a count: an empty result gives 0, anything else gives
        // 1.
        return Util.isEmpty(relationDto) ? 0 : 1;
    }

    /**
     * 批量绑定文管与科目
     */
    public int addBatch(List<SubjectTermParam> subjectTermParamList) {
        // Parameters are gathered first so the relation service receives the whole batch in one
        // call; an empty input list yields an empty batch.
        List<RelationAdd> relationAddList = CollectionUtil.list();
        subjectTermParamList.stream().forEach(
                subjectTermParam -> {
                    relationAddList.add(
                            new RelationAdd(
                                    subjectTermParam.getSubjectId(),
                                    RelationTypeEnum.SUBJECT.intKey(),
                                    subjectTermParam.getTermId(),
                                    RelationTypeEnum.TERM.intKey(),
                                    0,
                                    ProductTypeEnum.SUBJECT_TERM.intKey(),
                                    0
                            )
                    );
                }
        );
        // Returns the relation service's count as is.
        return relationUnilateralBaseService.add(relationAddList);
    }

    /**
     * 解绑文管与科目
     */
    @Override
    public int deleteOne(SubjectTermParam subjectTermParam) {
        // Returns the relation service's count as is.
        return relationUnilateralBaseService.delete(
                new RelationDelete(
                        subjectTermParam.getSubjectId(),
                        RelationTypeEnum.SUBJECT.intKey(),
                        subjectTermParam.getTermId(),
                        RelationTypeEnum.TERM.intKey(),
                        0,
                        ProductTypeEnum.SUBJECT_TERM.intKey()
                )
        );
    }

    /**
     * 批量解绑文管与科目
     */
    public int deleteBatch(List<SubjectTermParam> subjectTermParamList) {
        // Built like addBatch, with one delete parameter per pair.
        List<RelationDelete> relationDeleteList = CollectionUtil.list();
        subjectTermParamList.stream().forEach(
                subjectTermParam -> {
                    relationDeleteList.add(
                            new RelationDelete(
                                    subjectTermParam.getSubjectId(),
                                    RelationTypeEnum.SUBJECT.intKey(),
                                    subjectTermParam.getTermId(),
                                    RelationTypeEnum.TERM.intKey(),
                                    0,
                                    ProductTypeEnum.SUBJECT_TERM.intKey()
                            )
                    );
                }
        );
        relationUnilateralBaseService.delete(relationDeleteList);
        return 0;
    }

    /**
     * 解绑文管与科目
     */
    @Override
    public int deleteBatch(ObjectIdParam objectIdParam) {
        // Deletion here is driven entirely by the given object-id query, not by subject-term
        // pairs.
        return relationUnilateralBaseService.deleteBatch(objectIdParam);
    }


    /**
     * 校验是否绑定
     */
    @Override
    public boolean isExist(SubjectTermParam subjectTermParam) {
        // Matches on the same ids, types and product type that the add methods store.
        return relationUnilateralBaseService.isExist(
                new RelationExist(
                        subjectTermParam.getSubjectId(),
                        RelationTypeEnum.SUBJECT.intKey(),
                        subjectTermParam.getTermId(),
                        RelationTypeEnum.TERM.intKey(),
                        0,
                        ProductTypeEnum.SUBJECT_TERM.intKey()
                )
        );

    }

    /**
     * 获取文管对应的关联科目信息
     */
    @Override
    public List<SubjectTermDto> list(ObjectIdParam objectIdParam) {
        // In each returned relation the master id is treated as the subject and the slave id as
        // the term, matching the order used when adding.
        List<RelationDto> relationDtoList=relationUnilateralBaseService.listByParamForm(objectIdParam);
        List<SubjectTermDto> subjectTermDtoList = CollectionUtil.list();
        relationDtoList.stream().forEach(
                relationDto -> {
                    // This makes one subject lookup per relation, so a list of n relations costs n
                    // calls.
                    SubjectDto subjectDto = subjectBaseService.get(relationDto.getMasterId());
                    // Results keep the relation order, and each one pairs the subject id, the term
                    // id and the subject name.
                    subjectTermDtoList.add(
                            new SubjectTermDto(
                                    relationDto.getMasterId(),
                                    relationDto.getSlaveId(),
                                    subjectDto.getName()
                            )
                    );
                }
        );
        return subjectTermDtoList;
    }

    /**
     * Lists the subjects linked to one term. For termId 7, the query asks for object type TERM
     * with id 7 under SUBJECT_TERM, in REVERSE mode with FIRST weight, and list then resolves each
     * relation's master id to a subject name.
     */
    public List<SubjectTermDto> getSubjectByTerm(long termId) {
        ObjectIdParam objectIdParam = new ObjectIdParam();
        objectIdParam.setProductType(ProductTypeEnum.SUBJECT_TERM.intKey());
        objectIdParam.setObjectType(RelationTypeEnum.TERM.intKey());
        objectIdParam.setObjectId(termId);
        objectIdParam.setMode(RelationModeEnum.REVERSE.intKey());
        objectIdParam.setWeight(WeightEnum.FIRST.intKey());
        return list(objectIdParam);
    }

    /**
     * Hands the id list straight to the subject service.
     */
    public List<SubjectDto> findBySubjectDto(List<Long> ids){
        return subjectBaseService.findBySubjectDto(ids);
    }

}
