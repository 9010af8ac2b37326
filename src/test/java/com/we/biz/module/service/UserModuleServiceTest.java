/*
 * Integration tests for which modules a user may use on a platform and client type. The tests
 * build roles, users, terms, subjects and modules, then link them. They check three things:
 * modules are filtered by platform, teachers are limited to their term and subject, and users
 * missing data are refused with a BusinessException. addModule links each new module to a role and
 * a platform. addUser links a role only when the role id is positive.
 */
package com.we.biz.module.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.we.base.common.enums.RoleTypeEnum;
import com.we.base.module.dto.ModuleDetailBizDto;
import com.we.base.module.param.UserModuleListParam;
import com.we.base.role.param.RoleAddParam;
import com.we.base.role.service.IRoleBaseService;
import com.we.base.subject.param.SubjectAddParam;
import com.we.base.subject.service.ISubjectBaseService;
import com.we.base.term.params.TermAddParam;
import com.we.base.term.service.ITermBaseService;
import com.we.base.user.param.UserAddParam;
import com.we.base.user.service.IUserBaseService;
import com.we.basedata.composite.Application;
import com.we.biz.module.param.ModuleDetailBizAddParam;
import com.we.biz.module.param.PlatformModuleParam;
import com.we.biz.module.param.RoleModuleParam;
import com.we.biz.module.param.SubjectModuleParam;
import com.we.biz.module.param.TermModuleParam;
import com.we.biz.user.param.UserRoleParam;
import com.we.biz.user.param.UserSubjectParam;
import com.we.biz.user.param.UserTermParam;
import com.we.biz.user.service.IUserRoleService;
import com.we.biz.user.service.IUserSubjectService;
import com.we.biz.user.service.IUserTermService;
import com.we.core.common.exception.impl.BusinessException;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class UserModuleServiceTest {

    /**
     * Client type put on every created module and passed in every query.
     */
    private static final int CLIENT = 7;

    @Autowired
    private IUserModuleService userModuleService;
    @Autowired
    private IModuleDetailBizService moduleDetailBizService;
    @Autowired
    private IRoleModuleService roleModuleService;
    @Autowired
    private IPlatformModuleService platformModuleService;
    @Autowired
    private ITermModuleService termModuleService;
    @Autowired
    private ISubjectModuleService subjectModuleService;
    @Autowired
    private IUserBaseService userBaseService;
    @Autowired
    private IUserRoleService userRoleService;
    @Autowired
    private IUserTermService userTermService;
    @Autowired
    private IUserSubjectService userSubjectService;
    @Autowired
    private IRoleBaseService roleBaseService;
    @Autowired
    private ITermBaseService termBaseService;
    @Autowired
    private ISubjectBaseService subjectBaseService;

    private long addUser(long roleId) {
        long userId = userBaseService.add(new UserAddParam("用户" + System.nanoTime(), "a.png", "Pass1234")).getId();
        // A role id of 0 skips the link, giving the role-less user that the refusal test needs.
        if (roleId > 0) {
            userRoleService.addOne(new UserRoleParam(userId, roleId));
        }
        return userId;
    }

    /** 一个角色可用、放在平台上的模块 */
    private long addModule(long roleId, long platformId) {
        ModuleDetailBizAddParam param = new ModuleDetailBizAddParam();
        // Clock-based module code: the remainder modulo 1,000,000,000 plus one, so a remainder of
        // 0 still gives code 1.
        param.setModuleCode((int) (System.nanoTime() % 1000000000L) + 1);
        param.setName("模块" + System.nanoTime());
        param.setUseStatus(1);
        param.setClientTypes(List.of(CLIENT));
        long moduleId = moduleDetailBizService.add(param).getId();
        roleModuleService.addOne(new RoleModuleParam(roleId, moduleId));
        platformModuleService.addOne(new PlatformModuleParam(platformId, moduleId));
        return moduleId;
    }

    /**
     * Keeps the service's order so the assertions check order as well as membership.
     */
    private static List<Long> ids(List<ModuleDetailBizDto> list) {
        return list.stream().map(ModuleDetailBizDto::getId).collect(Collectors.toList());
    }

    @Test
    void aUserMayUseTheModulesOfItsRoleOnThePlatform() {
        RoleAddParam role = new RoleAddParam();
        role.setName("角色" + System.nanoTime());
        long roleId = roleBaseService.addOne(role).getId();
        long platformId = System.nanoTime();
        long onPlatform = addModule(roleId, platformId);
        // Same role but platform platformId + 1, so this module must not appear in the listing for
        // platformId.
        addModule(roleId, platformId + 1);
        long userId = addUser(roleId);

        UserModuleListParam param = new UserModuleListParam(userId, CLIENT, 0, platformId, null);
        assertEquals(List.of(onPlatform), ids(userModuleService.list(param)));
        // getUserModuleIds must agree with the ids taken from list for the same parameters.
        assertEquals(List.of(onPlatform), userModuleService.getUserModuleIds(param));
    }

    /** 老师只用自己学段(或通用学段)且自己学科(或通用学科)的模块 */
    @Test
    void aTeacherMayUseOnlyTheModulesOfItsTermAndSubjects() {
        // The teacher role's key is used directly as the role id, so the teacher-specific
        // filtering is applied to this user.
        long roleId = RoleTypeEnum.TEACHER.intKey();
        long platformId = System.nanoTime();
        TermAddParam term = new TermAddParam();
        term.setName("学段" + platformId);
        long termId = termBaseService.addOne(term).getId();
        SubjectAddParam subject = new SubjectAddParam();
        subject.setName("学科" + platformId);
        subject.setCode("S" + platformId);
        long subjectId = subjectBaseService.addOne(subject).getId();
        long userId = addUser(roleId);
        userTermService.addOne(new UserTermParam(userId, termId));
        userSubjectService.addOne(new UserSubjectParam(userId, subjectId));

        // All three modules are linked to the teacher role and the same platform, so only their
        // term and subject links decide the result.
        long both = addModule(roleId, platformId);
        long otherSubject = addModule(roleId, platformId);
        long otherTerm = addModule(roleId, platformId);
        // both and otherSubject get the user's term; otherTerm gets termId + 1, a term the user
        // does not hold.
        termModuleService.addBatch(List.of(new TermModuleParam(termId, both), new TermModuleParam(termId, otherSubject),
                new TermModuleParam(termId + 1, otherTerm)));
        // both and otherTerm get the user's subject; otherSubject gets subjectId + 1. Only both
        // matches on term and subject, so it alone is expected.
        subjectModuleService.addBatch(List.of(new SubjectModuleParam(subjectId, both),
                new SubjectModuleParam(subjectId + 1, otherSubject), new SubjectModuleParam(subjectId, otherTerm)));

        assertEquals(List.of(both), ids(userModuleService.list(new UserModuleListParam(userId, CLIENT, 0, platformId, null))));
    }

    @Test
    void aUserWithoutRoleIsRefused() {
        // No role link is made, so listing must fail with the missing-role message.
        long userId = addUser(0);
        BusinessException e = assertThrows(BusinessException.class,
                () -> userModuleService.list(new UserModuleListParam(userId, CLIENT, 0, 0, null)));
        assertEquals("用户信息不全，没有角色信息", e.getMessage());
    }

    @Test
    void aTeacherWithoutTermIsRefused() {
        // The user has the teacher role but no term link, so listing must fail with the
        // missing-term message.
        long userId = addUser(RoleTypeEnum.TEACHER.intKey());
        BusinessException e = assertThrows(BusinessException.class,
                () -> userModuleService.list(new UserModuleListParam(userId, CLIENT, 0, 0, null)));
        assertEquals("用户信息不全，没有学段信息", e.getMessage());
    }
}
