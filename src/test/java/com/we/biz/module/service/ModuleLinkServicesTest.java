/*
 * Checks the link services that tie a module to platforms, roles, subjects, terms and
 * organizations, plus the release service that writes several of those links at once. These list
 * methods take an id and a direction: 1 for the first party, 2 for the second, and any other value
 * is refused. Most tests use nanoTime-derived ids with small offsets, so each run links its own
 * values. The organization and release tests build a real module, because its area scope status
 * shapes the result.
 */
package com.we.biz.module.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.enums.RelationTypeEnum;
import com.we.base.module.param.ModuleDetailAddParam;
import com.we.base.module.service.IModuleDetailBaseService;
import com.we.base.relation.param.unilateral.RelationDeleteBySlaveId;
import com.we.basedata.composite.Application;
import com.we.biz.module.dto.OrganizationModuleDto;
import com.we.biz.module.dto.PlatformModuleDto;
import com.we.biz.module.dto.RoleModuleDto;
import com.we.biz.module.dto.SubjectModuleDto;
import com.we.biz.module.dto.TermModuleDto;
import com.we.biz.module.param.ModuleReleaseAddParam;
import com.we.biz.module.param.OrganizationModuleParam;
import com.we.biz.module.param.PlatformModuleParam;
import com.we.biz.module.param.RoleModuleParam;
import com.we.biz.module.param.SubjectModuleParam;
import com.we.biz.module.param.TermModuleParam;
import com.we.core.common.exception.impl.BusinessException;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ModuleLinkServicesTest {

    @Autowired
    private IPlatformModuleService platformModuleService;
    @Autowired
    private IRoleModuleService roleModuleService;
    @Autowired
    private ISubjectModuleService subjectModuleService;
    @Autowired
    private ITermModuleService termModuleService;
    @Autowired
    private IOrganizationModuleService organizationModuleService;
    @Autowired
    private IModuleReleaseBizService moduleReleaseBizService;
    @Autowired
    private IModuleDetailBaseService moduleDetailBaseService;

    /**
     * Adds a stored module with the given area scope status. Every module made here shares code 1;
     * only the name carries the nanoTime suffix.
     */
    private long addModule(int areaScopeStatus) {
        ModuleDetailAddParam param = new ModuleDetailAddParam();
        param.setModuleCode(1);
        param.setName("模块" + System.nanoTime());
        param.setAreaScopeStatus(areaScopeStatus);
        return moduleDetailBaseService.addOne(param).getId();
    }

    @Test
    void platformModuleLinkedListedBothWaysAndDeleted() {
        long platformId = System.nanoTime();
        // The platform is the first party, and platformId + 1 takes the module's place.
        PlatformModuleParam link = new PlatformModuleParam(platformId, platformId + 1);
        platformModuleService.addOne(link);
        List<PlatformModuleDto> expected = List.of(new PlatformModuleDto(platformId, platformId + 1));
        assertEquals(expected, platformModuleService.list(platformId, 1));
        assertEquals(expected, platformModuleService.list(platformId + 1, 2));
        assertTrue(platformModuleService.isExist(link));
        assertEquals(1, platformModuleService.deleteOne(link));
        assertFalse(platformModuleService.isExist(link));
    }

    /** 只有 1 (主体查) 和 2 (客体查) 两种方式 */
    @Test
    void listingLinksAnOtherWayIsRefused() {
        BusinessException e = assertThrows(BusinessException.class, () -> platformModuleService.list(1L, 3));
        assertEquals("请传入正确的参数类型", e.getMessage());
    }

    @Test
    void roleModulesLinkedAndDeletedByModule() {
        long roleId = System.nanoTime();
        long moduleId = roleId + 1;
        roleModuleService.addOne(new RoleModuleParam(roleId, moduleId));
        // Two roles share one module, so the module side lists two links while roleId lists only
        // one.
        roleModuleService.addOne(new RoleModuleParam(roleId + 2, moduleId));
        assertEquals(List.of(new RoleModuleDto(roleId, moduleId)), roleModuleService.list(roleId, 1));
        assertEquals(2, roleModuleService.list(moduleId, 2).size());
        // Deleting by the module as the slave side, with the MODULE relation type and the
        // ROLE_MODULE product type, removes both links and reports 2.
        assertEquals(2, roleModuleService.deletePhysicsBySlaveId(new RelationDeleteBySlaveId(moduleId,
                RelationTypeEnum.MODULE.intKey(), ProductTypeEnum.ROLE_MODULE.intKey())));
        assertTrue(roleModuleService.list(moduleId, 2).isEmpty());
    }

    @Test
    void subjectModulesLinkedInBatchAndListed() {
        long subjectId = System.nanoTime();
        // addBatch reports the count written, 2 for two distinct pairs. Listing the subject
        // returns the links in the order given.
        assertEquals(2, subjectModuleService.addBatch(List.of(new SubjectModuleParam(subjectId, subjectId + 1),
                new SubjectModuleParam(subjectId, subjectId + 2))));
        assertEquals(List.of(new SubjectModuleDto(subjectId, subjectId + 1), new SubjectModuleDto(subjectId, subjectId + 2)),
                subjectModuleService.list(subjectId, 1));
        assertTrue(subjectModuleService.isExist(new SubjectModuleParam(subjectId, subjectId + 2)));
    }

    @Test
    void termModulesLinkedAndDeletedByTerm() {
        long termId = System.nanoTime();
        termModuleService.addBatch(List.of(new TermModuleParam(termId, termId + 1), new TermModuleParam(termId, termId + 2)));
        // Looking from module termId + 2 finds only its own link, not the other link from the same
        // batch.
        assertEquals(List.of(new TermModuleDto(termId, termId + 2)), termModuleService.list(termId + 2, 2));
        termModuleService.deleteOne(new TermModuleParam(termId, termId + 1));
        // After the first link is deleted, the term side keeps only the second.
        assertEquals(List.of(new TermModuleDto(termId, termId + 2)), termModuleService.list(termId, 1));
    }

    /** 模块的地区范围状态为 1 时, 机构是 "去掉" 名单: 选中不留关联, 去掉才记下 */
    @Test
    void organizationsOfAnAreaScopedModuleAreKeptOnlyWhenRemoved() {
        // The module is stored with area scope status 1, the case this test is about.
        long moduleId = addModule(1);
        long schoolId = System.nanoTime();
        List<OrganizationModuleParam> params = List.of(new OrganizationModuleParam(schoolId, moduleId, 1));
        organizationModuleService.addOne(params.get(0));
        organizationModuleService.addSelectBatch(params);
        // Neither the single add nor the select batch leaves a link that the school side can list.
        assertTrue(organizationModuleService.list(schoolId, 1).isEmpty());
        organizationModuleService.addRemovetBatch(params);
        // The remove batch is what writes the link, and the link is then visible from the module
        // side in direction 2.
        assertEquals(List.of(new OrganizationModuleDto(schoolId, moduleId)), organizationModuleService.list(moduleId, 2));
    }

    @Test
    void releaseLinksTermsSubjectsAndSchoolsAndSetsTheAreaScope() {
        long moduleId = addModule(0);
        long id = System.nanoTime();
        // The test expects id as the term, id + 1 as the subject, id + 2 and id + 3 as the two
        // schools, and the final 2 as the module's new area scope status. The fourth argument is
        // null.
        ModuleReleaseAddParam release = new ModuleReleaseAddParam(moduleId, List.of(id), List.of(id + 1), null,
                List.of(id + 2), List.of(id + 3), 2);
        moduleReleaseBizService.release(release);

        assertEquals(List.of(new TermModuleDto(id, moduleId)), termModuleService.list(moduleId, 2));
        assertEquals(List.of(new SubjectModuleDto(id + 1, moduleId)), subjectModuleService.list(moduleId, 2));
        // Both organizations are linked, listed in the order of the release arguments.
        assertEquals(List.of(new OrganizationModuleDto(id + 2, moduleId), new OrganizationModuleDto(id + 3, moduleId)),
                organizationModuleService.list(moduleId, 2));
        // The release also rewrites the module's area scope status from the 0 it was created with
        // to 2.
        assertEquals(2, moduleDetailBaseService.get(moduleId).getAreaScopeStatus());
    }
}
