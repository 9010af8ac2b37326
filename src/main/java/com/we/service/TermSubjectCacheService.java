/*
 * Looks up subjects by name through the injected base subject service, wrapping the name in the
 * parameter object that service expects. As a Spring bean, subjectBaseService is set by autowiring
 * before any call.
 */
package com.we.service;

import com.we.base.subject.dto.SubjectDto;
import com.we.base.subject.param.SubjectGetByNameParam;
import com.we.base.subject.service.ISubjectBaseService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 学段和科目的查询
 */
@Service
public class TermSubjectCacheService {

    @Autowired
    private ISubjectBaseService subjectBaseService;

    /**
     * 按名称查科目
     */
    public List<SubjectDto> getSubjectByName(String name) {
        SubjectGetByNameParam param = new SubjectGetByNameParam();
        param.setName(name);
        return subjectBaseService.getByName(param);
    }
}
