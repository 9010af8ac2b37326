/*
 * Integration tests for the subject–term link service: links are stored with addOne, listed from
 * the subject side or the term side, and removed with deleteOne. Subjects and terms are created
 * fresh through their base services. One test writes a relation row directly through the
 * unilateral relation service instead of addOne. Listed SubjectTermDto values include the subject
 * name, which the tests compare along with both ids.
 */
package com.we.biz.subject.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.enums.RelationTypeEnum;
import com.we.base.common.service.ObjectIdParam;
import com.we.base.relation.param.unilateral.RelationAdd;
import com.we.base.relation.service.IRelationUnilateralBaseService;
import com.we.base.subject.param.SubjectAddParam;
import com.we.base.subject.service.ISubjectBaseService;
import com.we.base.term.params.TermAddParam;
import com.we.base.term.service.ITermBaseService;
import com.we.basedata.composite.Application;
import com.we.biz.subject.dto.SubjectTermDto;
import com.we.biz.subject.param.SubjectTermParam;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class SubjectTermServiceTest {

    /**
     * Relation type keys of the two ends and the product type of the link; ObjectIdParam and
     * RelationAdd take these ints.
     */
    private static final int SUBJECT = RelationTypeEnum.SUBJECT.intKey();
    private static final int TERM = RelationTypeEnum.TERM.intKey();
    private static final int SUBJECT_TERM = ProductTypeEnum.SUBJECT_TERM.intKey();

    @Autowired
    private ISubjectTermService subjectTermService;
    @Autowired
    private ISubjectBaseService subjectBaseService;
    @Autowired
    private ITermBaseService termBaseService;
    @Autowired
    private IRelationUnilateralBaseService relationUnilateralBaseService;

    /**
     * Creates a subject with the given name and the fixed code "S"; callers make the name unique
     * by adding nanoTime or the term id.
     */
    private long subject(String name) {
        SubjectAddParam param = new SubjectAddParam();
        param.setName(name);
        param.setCode("S");
        return subjectBaseService.addOne(param).getId();
    }

    private long term() {
        TermAddParam param = new TermAddParam();
        param.setName("学段" + System.nanoTime());
        return termBaseService.addOne(param).getId();
    }

    @Test
    void subjectTermLinkedListedWithSubjectNameBothWaysAndDeleted() {
        String name = "数学" + System.nanoTime();
        long subjectId = subject(name);
        long termId = term();
        SubjectTermParam link = new SubjectTermParam(subjectId, termId);

        assertEquals(1, subjectTermService.addOne(link));
        List<SubjectTermDto> expected = List.of(new SubjectTermDto(subjectId, termId, name));
        // The same link is listed from the subject side, with 1 as third argument, and from the
        // term side, with 2, and both give the one DTO carrying the subject name.
        assertEquals(expected, subjectTermService.list(new ObjectIdParam(subjectId, SUBJECT, 1, SUBJECT_TERM)));
        assertEquals(expected, subjectTermService.list(new ObjectIdParam(termId, TERM, 2, SUBJECT_TERM)));

        assertEquals(1, subjectTermService.deleteOne(link));
        // After the delete the term side gives an empty list, not null.
        assertTrue(subjectTermService.list(new ObjectIdParam(termId, TERM, 2, SUBJECT_TERM)).isEmpty());
    }

    /** 学段的科目只取权重为第一的关联; addOne 关联的权重为 0 */
    @Test
    void subjectsOfTermAreTheFirstWeightLinks() {
        long termId = term();
        // The term id in the name keeps it unique per run and lets the assertion rebuild the
        // expected name.
        long first = subject("语文" + termId);
        // This subject is linked through addOne and must not appear in getSubjectByTerm below.
        subjectTermService.addOne(new SubjectTermParam(subject("英语" + termId), termId));
        // The 语文 subject is linked through the relation service with its own argument values, and
        // it is the only link getSubjectByTerm is expected to return.
        relationUnilateralBaseService.add(new RelationAdd(first, SUBJECT, termId, TERM, 1, SUBJECT_TERM, 0));

        assertEquals(List.of(new SubjectTermDto(first, termId, "语文" + termId)), subjectTermService.getSubjectByTerm(termId));
    }

    /** 关联到不存在的科目: 关联照存, 列表取科目名时出空指针(代码不查科目是否存在) */
    @Test
    void linkToMissingSubjectBreaksTheList() {
        long termId = term();
        // The subject id is the negated term id, which subject() did not return in this test;
        // addOne still reports one stored link.
        assertEquals(1, subjectTermService.addOne(new SubjectTermParam(-termId, termId)));
        assertThrows(NullPointerException.class,
                () -> subjectTermService.list(new ObjectIdParam(termId, TERM, 2, SUBJECT_TERM)));
    }
}
