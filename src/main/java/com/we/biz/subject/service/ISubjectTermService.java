/*
 * Specialises the generic relation service to subject-term pairings, keyed by ObjectIdParam, and
 * adds two lookups.
 */
package com.we.biz.subject.service;

import com.we.base.common.service.IRelationService;
import com.we.base.common.service.ObjectIdParam;
import com.we.base.subject.dto.SubjectDto;
import com.we.biz.subject.dto.SubjectTermDto;
import com.we.biz.subject.param.SubjectTermParam;

import java.util.List;

public interface ISubjectTermService extends IRelationService<SubjectTermDto,SubjectTermParam, ObjectIdParam> {
    /**
     * Returns the pairings recorded for one term.
     */
    List<SubjectTermDto> getSubjectByTerm(long termId);

    /**
     * Takes a list of subject ids and returns subject records for them.
     */
    List<SubjectDto>findBySubjectDto(List<Long> ids);
}
